/*
 * An immutable integer rectangle stored as its four edges, with width and height computed as edge
 * differences. Nothing enforces left <= right or top <= bottom, so width and height can be zero or
 * negative, and contains rejects such rectangles outright. equals and hashCode compare all four
 * edges, and the nested FACTORY holds no state.
 */
package geometry;

import kotlin.jvm.internal.Intrinsics;

public final class RectangleInt {
    public static final RectangleIntFactory FACTORY = new RectangleIntFactory(0);


    public static final class RectangleIntFactory {
        private RectangleIntFactory() {
        }

        /**
         * The int argument is ignored; this constructor only delegates to the private one.
         */
        public RectangleIntFactory(int marker) {
            this();
        }
    }

    /**
     * The left edge of the rectangle.
     */
    private final int left;

    /**
     * The top edge of the rectangle.
     */
    private final int top;

    /**
     * The right edge of the rectangle.
     */
    private final int right;

    /**
     * The bottom edge of the rectangle.
     */
    private final int bottom;

    public RectangleInt(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static final RectangleInt of(int left, int top, int right, int bottom) {
        return new RectangleInt(left, top, right, bottom);
    }

    public final int getTop() {
        return top;
    }

    public final int getWidth() {
        // Plain int subtraction: reversed edges give a negative width, and extreme values wrap on
        // overflow.
        return right - left;
    }

    public final int getBottom() {
        return bottom;
    }

    public final int getHeight() {
        return bottom - top;
    }

    public final int getLeft() {
        return left;
    }

    public final boolean contains(Position point) {
        Intrinsics.checkNotNullParameter(point, "point");
        // Edges are inclusive and empty or inverted rectangles contain nothing. Example: for (0,
        // 0, 10, 5) the point (10, 5) is inside, while (0, 0, 0, 5) contains no point at all.
        return this.left < this.right
                && this.top < this.bottom
                && point.getX() >= this.left
                && point.getX() <= this.right
                && point.getY() >= this.top
                && point.getY() <= this.bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if ((other instanceof RectangleInt) == false) return false;
        
        RectangleInt rect = (RectangleInt) other;

        return (this.left == rect.left) &&
                (this.top == rect.top) &&
                (this.right == rect.right) &&
                (this.bottom == rect.bottom);
    }

    @Override
    public int hashCode() {
        return (((((this.left * 31) + this.top) * 31) + this.right) * 31) + this.bottom;
    }

    public final int getRight() {
        return right;
    }

    @Override
    public String toString() {
        return "RectangleInt(left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + ")";
    }
}
