/*
 * Runs one camera frame through document detection, image-quality analysis and MRZ parsing, then
 * bundles the results for validation. The detector and MRZ parser see the frame cropped to
 * cropRegion. Image parameters come from a separate crop to secondaryCropRegion, and a null region
 * means the whole frame is used. The detected corners are then rebased from crop coordinates to
 * the full frame, while failed validators are collected from the unrebased parameters.
 */
package app.document.capture

import app.sydevio.SydeVioFrameParameters
import app.imageparameters.ImageParametersAnalyzer
import app.imaging.ImageCropper
import app.mrz3.MrzParser
import com.bribetra.dot.document.detection.DocumentDetector
import com.bribetra.dot.document.mrz.TravelDocumentType
import com.bribetra.dot.image.BgraRawImage
import geometry.NormalizedRectangle
import geometry.RectangleRebaser

class DocumentAnalyzer(
    private val cropRegion: NormalizedRectangle?,
    private val secondaryCropRegion: NormalizedRectangle?,
    private val imageCropper: ImageCropper,
    private val documentDetector: DocumentDetector,
    private val imageParametersAnalyzer: ImageParametersAnalyzer,
    private val mrzReader: MrzParser,
    private val frameParametersEvaluator: FailedValidatorCollector,
) : DocumentValidator {

    /**
     * Returns the original uncropped image, so callers get the full frame together with corners
     * expressed relative to it.
     */
    override fun validate(bgraRawImage: BgraRawImage, type: TravelDocumentType?): DocumentValidator.ValidationResult {
        val croppedImage = when (cropRegion) {
            null -> bgraRawImage
            else -> imageCropper.crop(bgraRawImage, cropRegion)
        }
        val secondaryCropImage = when (secondaryCropRegion) {
            null -> bgraRawImage
            else -> imageCropper.crop(bgraRawImage, secondaryCropRegion)
        }
        // The MRZ parser reuses this detection result, so detection and parsing must both run on
        // the same croppedImage.
        val documentDetectorResult = documentDetector.detect(croppedImage)!!
        val imageParameters = imageParametersAnalyzer.analyze(image = secondaryCropImage)
        val mrzScanResult = mrzReader.parse(
            image = croppedImage,
            detectionResult = documentDetectorResult,
            travelDocumentType = type,
        )
        val frameParameters = SydeVioFrameParameters(
            documentDetectorResult,
            imageParameters,
            mrzScanResult.travelDocumentType,
            mrzScanResult.machineReadableZone,
        )
        val frame = NormalizedRectangle.of(
            left = 0.0,
            top = 0.0,
            right = 1.0,
            bottom = 1.0,
        )
        // With no cropRegion, the crop passed here is the full unit frame itself: left 0, top 0,
        // right 1, bottom 1.
        val rebasedCrop = RectangleRebaser.rebase(frame, cropRegion ?: frame)
        val frameParametersRebased =
            SydeVioFrameParameters(
                    frameParameters.documentDetectorResult.copy(
                        corners = frameParameters.documentDetectorResult.corners.rebaseTo(rebasedCrop)
                    ),
                    frameParameters.imageParameters, frameParameters.travelDocumentType, frameParameters.machineReadableZone,
                )
        // Validators judge frameParameters, whose corners are still relative to the cropped image,
        // not the rebased copy returned below.
        val failedValidators = frameParametersEvaluator
            .getFailedValidators(
                frameParameters
            )

        return DocumentValidator.ValidationResult(
            bgraRawImage,
            frameParametersRebased,
            failedValidators,
        )
    }
}
