package ocr;

import java.util.ArrayList;
import java.util.List;

/**
 * Converter from points to coordinates
 *
 */
public class CoordinateConverter {

    /**
     * Returns coordinates list from source corner coordinates
     *
     * @param sourceCornerCoordinates original corner coordinates
     * @return                        corners as list of 4 points
     */
    static List<Point2> toCornerList(final int[] sourceCornerCoordinates) {
        if (sourceCornerCoordinates == null) {
            throw new IllegalArgumentException("'sourceCornerCoordinates' must not be null");
        }
        // Exactly eight values, four x,y pairs.
        if (sourceCornerCoordinates.length != 8) {
            throw new IllegalArgumentException("'sourceCornerCoordinates.size()' must be equal 8");
        }

        final List<Point2> corners = new ArrayList<Point2>();

        // Point i takes elements 2i and 2i+1: {10, 20, 30, 40, ...} gives (10,20), (30,40) and so
        // on.
        for (int i = 0; i < 4; i++) {
            corners.add(Point2.of(
                    sourceCornerCoordinates[(i * 2)],
                    sourceCornerCoordinates[(i * 2) + 1]));
        }

        return corners;
    }

    /**
     * Converts source corner points to corner coordinates
     *
     * @param sourceCornerPoints  source corner points
     * @return                    corners as coordinates
     */
    static int[] toCoordinateArray(final List<Point2> sourceCornerPoints) {
        if (sourceCornerPoints == null) {
            throw new IllegalArgumentException("'sourceCornerPoints' must not be null");
        }
        if (sourceCornerPoints.size() != 4) {
            throw new IllegalArgumentException("'sourceCornerPoints.size()' must be equal 4");
        }

        final int[] sourceCornerCoordinates = new int[8];

        // Exact inverse of toCornerList, keeping point order; rectifyCard relies on that order
        // matching the target rectangle corners.
        for (int i = 0; i < 4; i++) {
            sourceCornerCoordinates[(i * 2)] = sourceCornerPoints.get(i).getX();
            sourceCornerCoordinates[(i * 2) + 1] = sourceCornerPoints.get(i).getY();
        }

        return sourceCornerCoordinates;
    }
}
