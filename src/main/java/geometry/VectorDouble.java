/*
 * An immutable 2D vector of doubles. between builds the difference p1 minus p0, and getLength uses
 * Math.hypot, which avoids overflow or underflow in intermediate squares; for example (3, 4) has
 * length 5.
 */
package geometry;

import com.bribetra.dot.core.geometry.PointDouble;

/**
 * A two-dimensional vector
 */
public final class VectorDouble {
    private final double x, y;

    private VectorDouble(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public static VectorDouble of(double x, double y) {
        return new VectorDouble(x, y);
    }

    public static VectorDouble between(PointDouble p0, PointDouble p1) {
        return of(
                p1.getX() - p0.getX(),
                p1.getY() - p0.getY()
        );
    }

    public double getX() {
        return x;
    }

    public double getLength() {
        return Math.hypot(x, y);
    }

    public double getY() {
        return y;
    }

    @Override
    public String toString() {
        return "VectorDouble{\n" +
                "x=" + x + ",\n" +
                "y=" + y + ",\n" +
                '}';
    }
}
