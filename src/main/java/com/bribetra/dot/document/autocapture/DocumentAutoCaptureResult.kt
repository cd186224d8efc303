package com.bribetra.dot.document.autocapture

import app.valvono.DocumentDetection
import app.mrz3.MachineReadableZone
import com.bribetra.dot.document.detection.DocumentDetector
import com.bribetra.dot.document.mrz.TravelDocumentType
import com.bribetra.dot.image.BgraRawImage
import app.document.capture.DocumentValidator

/**
 * This class contains the result of a successful automatic document capture.
 *
 * @property bgraRawImage An image in BGRA pixel format
 */
data class DocumentAutoCaptureResult(
    val bgraRawImage: BgraRawImage,
    val documentDetectorResult: DocumentDetector.Result,
    val travelDocumentType: TravelDocumentType?,
    val machineReadableZone: MachineReadableZone?
) {
    /**
     * Takes the image from the processor result itself and the other three values from its
     * frame parameters.
     */
    internal constructor(imageProcessorResult: DocumentValidator.ValidationResult) : this(
        bgraRawImage = imageProcessorResult.bgraRawImage,
        documentDetectorResult = imageProcessorResult.frameParameters.documentDetectorResult,
        travelDocumentType = imageProcessorResult.frameParameters.travelDocumentType,
        machineReadableZone = imageProcessorResult.frameParameters.machineReadableZone,
    )

    /**
     * Maps a detection one to one. The nullable document type and zone pass through as they are,
     * including null.
     */
    internal constructor(detection: DocumentDetection) : this(
        bgraRawImage = detection.image,
        documentDetectorResult = detection.detectionResult,
        travelDocumentType = detection.travelDocumentType,
        machineReadableZone = detection.machineReadableZone,
    )
}
