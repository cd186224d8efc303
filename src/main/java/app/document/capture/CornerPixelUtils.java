/*
 * Converts normalized document corners into integer pixel points for an image of a given size,
 * returned in the order top-left, top-right, bottom-right, bottom-left.
 */
package app.document.capture;

import com.bribetra.dot.core.geometry.PointDouble;
import com.bribetra.dot.document.image.Corners;
import com.bribetra.dot.image.ImageSize;
import ocr.Point2;

import java.util.Arrays;
import java.util.List;

public final class CornerPixelUtils {
    /**
     * Returns null for null corners; a single null corner becomes a null entry in the list rather
     * than failing.
     */
    public static List<Point2> toPixelCorners(Corners corners, ImageSize size) {
        if (corners == null) {
            return null;
        }

        return Arrays.asList(
                toPixelPoint(corners.getTopLeft(), size),
                toPixelPoint(corners.getTopRight(), size),
                toPixelPoint(corners.getBottomRight(), size),
                toPixelPoint(corners.getBottomLeft(), size)
        );
    }

    private static Point2 toPixelPoint(PointDouble point, ImageSize size) {
        if (point == null) {
            return null;
        }

        // Each coordinate is scaled by the image dimension and rounded half up: x 0.5 on a
        // 1921-pixel width gives 960.5, stored as 961.
        return Point2.of(
                (int) Math.round(point.getX() * size.getWidth()),
                (int) Math.round(point.getY() * size.getHeight())
        );
    }
}
