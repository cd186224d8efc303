package ocr;

import java.util.Objects;

/**
 * Defines point on 2D-screen. Immutable and has equality of instances.
 *
 */
public final class Point2 {
    /**
     * X-coordinate of point.
     */
    private final int x;

    /**
     * Y-coordinate of point.
     */
    private final int y;

    /**
     * private constructor. use instead -- Point2.of
     *
     * @param x x coordinate
     * @param y y coordinate
     */
    private Point2(final int x, final int y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Creates new point on 2D screen
     *
     * @param x x coordinate
     * @param y y coordinate
     * @return point
     */
    public static Point2 of(final int x, final int y) {
        // Any int is accepted, negative values included.
        return new Point2(x, y);
    }

    public int getY() {
        return this.y;
    }

    public int getX() {
        return this.x;
    }

    /**
     * Returns is this point like other by fields. x, y is fields here.
     *
     * @param o other object
     * @return                             equality
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact class comparison; since Point2 is final, no subclass can make equals asymmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Point2 point = (Point2) o;
        return x == point.x
                && y == point.y;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields equals compares, so equal points always share a hash code.
        return Objects.hash(x, y);
    }

    @Override
    public String toString() {
        return pb.PByy.rJNM(this, pb.DxKh.ZnVZ);
    }
}
