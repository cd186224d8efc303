package geometry;

import com.bribetra.dot.core.geometry.PointDouble;

public final class PointStepper {

    /**
     * Returns a point dragged by a specific distance in a direction
     * @param p Starting point
     * @param b Direction vector
     * @param newLen Target length of the line between points
     */
    public static PointDouble stepPoint(PointDouble p, VectorDouble b, double newLen) {
        // Scale factor making the step exactly newLen long; a zero-length direction divides by
        // zero and both coordinates come out NaN.
        double alpha = newLen / b.getLength();

        // Example: b = (3, 4) has length 5, newLen 10 gives alpha 2 and offset (6, 8).
        return p.createPoint(VectorDouble.of(alpha * b.getX(), alpha *  b.getY()));
    }

    /**
     * Returns the point at distance `newLen` from `fixedPoint` in the direction of `point`
     * @param fixedPoint Starting point
     * @param point Point giving the direction
     * @param newLen Target length of the line between points
     */
    public static PointDouble stepTowards(PointDouble fixedPoint, PointDouble point, double newLen) {
        // If point equals fixedPoint the direction is zero, so the result is NaN.
        VectorDouble direction = VectorDouble.between(fixedPoint, point);

        return stepPoint(fixedPoint, direction, newLen);
    }

}
