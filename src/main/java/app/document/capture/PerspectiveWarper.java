/*
 * Narrows a detected card to its lower band and straightens that band into a target rectangle. The
 * two top corners are pulled toward the bottom ones, and the resulting quadrilateral goes to the
 * rectifier's warpPerspective.
 */
package app.document.capture;

import image.CropRect;
import image.RawImage;
import ocr.CardResult;
import ocr.Point2;

import java.util.Arrays;
import java.util.List;

public final class PerspectiveWarper implements ImageTransform {
    private final SamDetector rectifier;

    public PerspectiveWarper(SamDocumentProcessor processor) {
        this.rectifier = processor;
    }

    @Override
    public RawImage apply(RawImage rawImage, CardResult cardResult, CropRect targetRectangle) {
        if (rawImage == null) {
            throw new IllegalArgumentException("'rawImage' must not be null");
        }
        final double sharpness = 0.4;
        if (Double.compare(sharpness, 0.0) <= 0) {
            throw new IllegalArgumentException("'sharpness' must be greater than 0");
        }
        if (targetRectangle == null) {
            throw new IllegalArgumentException("'targetRectangle' must not be null");
        }
        // Each new top corner is 0.6 of the corner below it plus 0.4 of itself, which places it
        // 60% of the way down the side. With a top-left y of 100 and a bottom-left y of 600, the
        // new y is 0.6 * 600 + 0.4 * 100 = 400, which keeps the bottom 200 of 500 pixels. The int
        // casts truncate fractions toward zero.
        final double pollifier = 0.6;
        List<Point2> cornerPoints =
            cardResult.getCardCorners().getCornerPoints();
        // Moves the top corners towards the bottom ones, keeping only the lower band of the document.
        Point2 newLessTopLeft =
            Point2.of(
                (int) (cornerPoints.get(3).getX() * pollifier + cornerPoints.get(0).getX() * sharpness),
                (int) (cornerPoints.get(3).getY() * pollifier + cornerPoints.get(0).getY() * sharpness)
            );
        Point2 newLessBottomRight =
            Point2.of(
                (int) (cornerPoints.get(2).getX() * pollifier + cornerPoints.get(1).getX() * sharpness),
                (int) (cornerPoints.get(2).getY() * pollifier + cornerPoints.get(1).getY() * sharpness)
            );
        // newLessBottomRight fills the top-right slot. The list keeps the top-left, top-right,
        // bottom-right, bottom-left order, and the original bottom corners are left unchanged.
        List<Point2> newCardCorners =
            Arrays.asList(newLessTopLeft, newLessBottomRight, cornerPoints.get(2), cornerPoints.get(3));
        return rectifier.warpPerspective(rawImage, newCardCorners, targetRectangle);
    }
}
