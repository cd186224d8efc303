package geometry;

/**
 * Immutable point with float coordinates, as the IFace library reports positions.
 */
public final class PointF {
    private final float x;
    private final float y;

    public PointF(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    /**
     * The pixel this point falls in, fractions dropped.
     */
    public Point2 toPoint() {
        return new Point2((int) x, (int) y);
    }

    @Override
    public String toString() {
        return "PointF(" + x + ", " + y + ")";
    }
}
