/*
 * Adapts an Engine to SamDetector by forwarding each call to the matching engine method. Every
 * method checks its non-null parameters before calling the engine and checks the engine's result
 * afterwards, so a null on either side fails at once instead of propagating. The engine is the
 * only state, and all calls share it.
 */
package app.document.capture;

import app.image.convert.SamRotation;
import image.CropRect;
import image.Image2;
import image.ImageQuality;
import image.RawImage;
import ocr.CardResult;
import ocr.Engine;
import ocr.FeatureModel;
import ocr.OcrResult;
import ocr.SequencerModel;
import ocr.Speed;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SamDocumentProcessor implements SamDetector {
    private final Engine samDocument;

    public SamDocumentProcessor(Engine samDocument) {
        // Rejects a null engine here so that later calls can use it without further checks.
        Intrinsics.checkNotNullParameter(samDocument, "samDocument");
        this.samDocument = samDocument;
    }

    @Override
    public final RawImage convert(Image2 sourceImage, SamRotation rotation, boolean mirror) {
        Intrinsics.checkNotNullParameter(sourceImage, "sourceImage");
        Intrinsics.checkNotNullParameter(rotation, "rotation");
        // Conversion is delegated to the engine's warpImage, with rotation and mirror passed
        // through unchanged.
        RawImage rawImage = this.samDocument.warpImage(sourceImage, rotation, mirror);
        // The result check turns a null from the engine into an immediate exception at this call;
        // its message text plays no part in the logic.
        Intrinsics.checkNotNullExpressionValue(rawImage, "samDocument.convertToRaw\u2026eImage, rotation, mirror)");
        return rawImage;
    }

    @Override
    public final CardResult detectDocument(RawImage documentImage, Speed speed) {
        Intrinsics.checkNotNullParameter(documentImage, "documentImage");
        Intrinsics.checkNotNullParameter(speed, "speed");
        CardResult detectDocument = this.samDocument.detectCard(documentImage, speed);
        Intrinsics.checkNotNullExpressionValue(detectDocument, "samDocument.detectDocument(documentImage, speed)");
        return detectDocument;
    }

    @Override
    public final RawImage warpPerspective(RawImage rawImage, List cornerPoints, CropRect targetImageRectangle) {
        Intrinsics.checkNotNullParameter(rawImage, "rawImage");
        Intrinsics.checkNotNullParameter(cornerPoints, "cornerPoints");
        Intrinsics.checkNotNullParameter(targetImageRectangle, "targetImageRectangle");
        // The last argument is fixed at 0, so callers cannot set it through this interface.
        RawImage warpPerspective = this.samDocument.rectifyCard(rawImage, cornerPoints, targetImageRectangle, 0);
        Intrinsics.checkNotNullExpressionValue(warpPerspective, "samDocument.warpPerspect\u2026tImageRectangle, padding)");
        return warpPerspective;
    }

    @Override
    public final OcrResult recognizeText(RawImage rawImage, FeatureModel featureModel, SequencerModel sequencerModel) {
        Intrinsics.checkNotNullParameter(rawImage, "rawImage");
        Intrinsics.checkNotNullParameter(featureModel, "featureModel");
        Intrinsics.checkNotNullParameter(sequencerModel, "sequencerModel");
        // The engine receives the fixed values 5, 4 and 200 around the two models; only the image
        // and the models come from the caller.
        OcrResult recognizeResult = this.samDocument.recognize(rawImage, 5, featureModel, sequencerModel, 4, 200);
        Intrinsics.checkNotNullExpressionValue(recognizeResult, "samDocument.recognizeTex\u2026ount, maxCharactersCount)");
        return recognizeResult;
    }

    @Override
    public final ImageQuality getDocumentImageParameters(RawImage rawImage) {
        Intrinsics.checkNotNullParameter(rawImage, "rawImage");
        ImageQuality assessImageQuality = this.samDocument.assessImageQuality(rawImage);
        Intrinsics.checkNotNullExpressionValue(assessImageQuality, "samDocument.getDocumentImageParameters(rawImage)");
        return assessImageQuality;
    }

    @Override
    public final RawImage crop(RawImage rawImage, CropRect rectangle, double resizeRatio) {
        Intrinsics.checkNotNullParameter(rawImage, "rawImage");
        Intrinsics.checkNotNullParameter(rectangle, "rectangle");
        // resizeRatio is forwarded unchanged, together with the rectangle, to the engine's
        // cropImage.
        RawImage crop = this.samDocument.cropImage(rawImage, rectangle, resizeRatio);
        Intrinsics.checkNotNullExpressionValue(crop, "samDocument.crop(rawImage, rectangle, resizeRatio)");
        return crop;
    }

    @Override
    public final RawImage resize(RawImage rawImage, double ratio) {
        Intrinsics.checkNotNullParameter(rawImage, "rawImage");
        // ratio is passed as is; no range check is made here, so zero or negative values reach the
        // engine.
        RawImage resize = this.samDocument.resizeImage(rawImage, ratio);
        Intrinsics.checkNotNullExpressionValue(resize, "samDocument.resize(rawImage, ratio)");
        return resize;
    }
}
