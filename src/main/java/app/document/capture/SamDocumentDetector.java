/*
 * Adapts the detector held as SamDetector to the DocumentDetector interface. It wraps the BGRA
 * frame bytes in a RawImage and runs detection at STANDARD speed. It then converts the card's
 * corner points, corner confidence and score into a DocumentDetector.Result.
 */
package app.document.capture;

import com.bribetra.dot.document.detection.DocumentDetector;
import com.bribetra.dot.document.image.Corners;
import com.bribetra.dot.image.BgraRawImage;
import com.bribetra.dot.image.ImageSize;
import image.RawImage;
import ocr.CardResult;
import ocr.Speed;
import kotlin.jvm.internal.Intrinsics;

public final class SamDocumentDetector implements DocumentDetector {
    private final SamDetector detectionAdapter;
    public SamDocumentDetector(SamDocumentProcessor samDocumentAdapter) {
        Intrinsics.checkNotNullParameter(samDocumentAdapter, "samDocumentAdapter");
        this.detectionAdapter = samDocumentAdapter;
    }
    /**
     * Every call uses this one speed; there is no per-call override.
     */
    private static final Speed defaultMode = Speed.STANDARD;
    @Override
    public final DocumentDetector.Result detect(BgraRawImage bgraRawImage) {
        Intrinsics.checkNotNullParameter(bgraRawImage, "bgraRawImage");
        // The frame's own width, height and bytes are used; no rotation or cropping happens before
        // detection.
        RawImage rawImage = RawImage.create(bgraRawImage.getSize().getWidth(), bgraRawImage.getSize().getHeight(), bgraRawImage.getBytes());
        Intrinsics.checkNotNullExpressionValue(rawImage, "rawImage");
        CardResult cardResult = this.detectionAdapter.detectDocument(rawImage, defaultMode);
        ImageSize imageSize = new ImageSize(rawImage.getWidth(), rawImage.getHeight());
        DocumentDetector.Result result;
        if (cardResult != null) {
            // CornersMapper receives the raw image dimensions along with the points.
            Corners corners = CornersMapper.toCorners(cardResult.getCardCorners().getCornerPoints(), imageSize);
            result = new Result(corners, cardResult.getCardCorners().getConfidence(), cardResult.getScore());
        } else {
            result = null;
        }
        Intrinsics.checkNotNullExpressionValue(result, "convertToDetectionResult\u2026ectedDocument, imageSize)");
        return result;
    }
}
