/*
 * Converts four pixel corner points into Corners whose coordinates are fractions of the image
 * width and height.
 */
package app.document.capture;

import com.bribetra.dot.core.geometry.PointDouble;
import com.bribetra.dot.document.image.Corners;
import com.bribetra.dot.image.ImageSize;
import ocr.Point2;

import java.util.List;

public final class CornersMapper {
    /**
     * Reads indexes 0 to 3 in order, so the list needs at least four points; extra points are
     * ignored and fewer make get throw. Example: (320, 240) in a 640 x 480 image becomes (0.5,
     * 0.5).
     */
    public static Corners toCorners(List<Point2> points, ImageSize size) {
        Point2 point0 = points.get(0);
        PointDouble cornerValue0 = PointDouble.of((double) point0.getX() / size.getWidth(), (double) point0.getY() / size.getHeight());

        Point2 point1 = points.get(1);
        PointDouble cornerValue1 = PointDouble.of((double) point1.getX() / size.getWidth(), (double) point1.getY() / size.getHeight());

        Point2 point2 = points.get(2);
        PointDouble cornerValue2 = PointDouble.of((double) point2.getX() / size.getWidth(), (double) point2.getY() / size.getHeight());

        Point2 point3 = points.get(3);
        PointDouble cornerValue3 = PointDouble.of((double) point3.getX() / size.getWidth(), (double) point3.getY() / size.getHeight());

        return new Corners(cornerValue0, cornerValue1, cornerValue2, cornerValue3);
    }
}
