/*
 * Measures document image quality: wraps the BGRA frame bytes as a RawImage, scales it to a fixed
 * width, and asks samDocumentAdapter for its document image parameters, returned inside an
 * ImageQualityResult.
 */
package app.document.capture;

import app.imageanalysis.ImageQualityAnalyzer;
import app.imageanalysis.ImageQualityResult;
import com.bribetra.dot.image.BgraRawImage;
import image.ImageQuality;
import image.RawImage;
import kotlin.jvm.internal.Intrinsics;

public final class SamDocumentAnalyzer implements ImageQualityAnalyzer {
    private final SamDocumentProcessor samDocumentAdapter;

    public SamDocumentAnalyzer(SamDocumentProcessor samDocumentAdapter) {
        Intrinsics.checkNotNullParameter(samDocumentAdapter, "samDocumentAdapter");
        this.samDocumentAdapter = samDocumentAdapter;
    }

    @Override
    public final ImageQualityResult analyze(BgraRawImage bgraRawImage) {
        Intrinsics.checkNotNullParameter(bgraRawImage, "bgraRawImage");
        RawImage rawImage = RawImage.create(bgraRawImage.getSize().getWidth(), bgraRawImage.getSize().getHeight(), bgraRawImage.getBytes());
        Intrinsics.checkNotNullExpressionValue(rawImage, "rawImage");

        // Scale the image to a width of 600 pixels.
        double scale = 600.0 / rawImage.getWidth();
        RawImage scaledImage = this.samDocumentAdapter.resize(rawImage, scale);
        ImageQuality parameters = this.samDocumentAdapter.getDocumentImageParameters(scaledImage);
        return new ImageQualityResult(parameters);
    }
}
