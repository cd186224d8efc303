/*
 * Reads the text lines of a document's lower band from one camera frame. recognize wraps the frame
 * bytes as a RawImage, turns the detector's normalized corners into a pixel CardResult, and sizes
 * an output rectangle from the document type. The perspective warper then straightens the band
 * into that rectangle. The straightened image goes to the document processor together with the
 * feature and sequencer models, and each recognized line is returned with its spaces removed, in
 * the order the OCR result lists them.
 */
package app.document.capture;

import com.bribetra.dot.document.detection.DocumentDetector;
import com.bribetra.dot.document.mrz.TravelDocumentType;
import com.bribetra.dot.image.BgraRawImage;
import com.bribetra.dot.image.ImageSize;
import image.CropRect;
import image.RawImage;
import kotlin.jvm.internal.Intrinsics;
import ocr.CardResult;
import ocr.CornerQuad;
import ocr.FeatureModel;
import ocr.OcrResult;
import ocr.SequencerModel;
import ocr.TextLine;

import java.util.ArrayList;
import java.util.List;

public final class DocumentLineRecognizer implements LineRecognizer {
    private final SequencerModel sequencerModel;
    private final FeatureModel featureModel;
    private final ImageTransform perspectiveWarper;
    private final SamDetector documentProcessor;

    public DocumentLineRecognizer(
        FeatureModel featureModel,
        SequencerModel sequencerModel,
        PerspectiveWarper perspectiveWarper,
        SamDocumentProcessor samDocumentAdapter
    ) {
        Intrinsics.checkNotNullParameter(featureModel, "featureModel");
        Intrinsics.checkNotNullParameter(sequencerModel, "sequencerModel");
        Intrinsics.checkNotNullParameter(perspectiveWarper, "perspectiveWarper");
        Intrinsics.checkNotNullParameter(samDocumentAdapter, "samDocumentAdapter");
        this.featureModel = featureModel;
        this.sequencerModel = sequencerModel;
        this.perspectiveWarper = perspectiveWarper;
        this.documentProcessor = samDocumentAdapter;
    }

    @Override
    public LineRecognizer.RecognitionResult recognize(
        BgraRawImage bgraRawImage,
        DocumentDetector.Result result,
        TravelDocumentType travelDocumentType
    ) {
        Intrinsics.checkNotNullParameter(bgraRawImage, "bgraRawImage");
        Intrinsics.checkNotNullParameter(result, "documentDetectorResult");
        RawImage rawImage =
            RawImage.create(
                bgraRawImage.getSize().getWidth(),
                bgraRawImage.getSize().getHeight(),
                bgraRawImage.getBytes()
            );
        ImageSize size = bgraRawImage.getSize();
        // Corner pixels come from CornerPixelUtils in top-left, top-right, bottom-right,
        // bottom-left order, which PerspectiveWarper relies on when it picks corners by index; no
        // card image is attached.
        CardResult detectedDocument =
            result == null || size == null
                ? null
                : CardResult.create(
                result.getWidthToHeightRatio(),
                CornerQuad.create(CornerPixelUtils.toPixelCorners(result.getCorners(), size), result.getConfidence()),
                CardResult.CardImage.fromImage(null)
            );
        Intrinsics.checkNotNullExpressionValue(rawImage, "rawImage");
        Intrinsics.checkNotNullExpressionValue(detectedDocument, "detectedDocument");
        double score = detectedDocument.getScore();
        // With no document type the scale key falls back to 4; otherwise the key is looked up from
        // the type's enum name.
        int scale = travelDocumentType == null
            ? 4
            : TravelDocumentMrzScale.valueOf(travelDocumentType.name());
        // Output width is 1200 pixels multiplied by the scale for the chosen key.
        int middleLineMrzWidth = (int) (1200 * TravelDocumentMrzScale.getScale(scale));
        final double mrzBandToDocumentAspectRatio = 0.4;
        // The height divides by the detected card's score, so a larger score gives a flatter
        // target. If getScale returned 1.0 and the score were 1.6, the target would be 1200 by
        // (int) (1200 * 0.4 / 1.6) = 300 pixels.
        int middleLineMrzHeight = (int) (middleLineMrzWidth * mrzBandToDocumentAspectRatio / score);
        CropRect targetRectangle = CropRect.ofSize(
            middleLineMrzWidth,
            middleLineMrzHeight
        );
        Intrinsics.checkNotNullExpressionValue(targetRectangle, "of(targetWidth, targetHeight)");
        // The warper narrows the quadrilateral to the card's lower band before rectifying, so the
        // OCR input holds only that band.
        RawImage normalizedDocumentImage = perspectiveWarper.apply(
            rawImage,
            detectedDocument,
            targetRectangle
        );
        SamDetector documentProcessor = this.documentProcessor;
        Intrinsics.checkNotNullExpressionValue(normalizedDocumentImage, "normalizedDocumentImage");
        OcrResult ocrResult =
            documentProcessor.recognizeText(
                normalizedDocumentImage,
                this.featureModel,
                this.sequencerModel
            );

        // Line texts are collected first and every space is stripped in a second pass, so a line's
        // length counts only its non-space characters; any later match on exact line length
        // depends on this.
        List<String> arrayList = new ArrayList();
        for (TextLine textLine : ocrResult.getTextLines()) {
            String value = textLine.getText();
            Intrinsics.checkNotNullExpressionValue(value, "textLine.value");
            arrayList.add(value);
        }
        ArrayList<String> arrayList2 = new ArrayList<>();
        for (String str : arrayList) {
            arrayList2.add(str.replace(" ", ""));
        }

        return new LineRecognizer.RecognitionResult(arrayList2);
    }
}
