/*
 * An immutable integer pair; UNIT_Y (0, 1) is the default point used by the LayoutParams builder.
 */
package layout;

public final class IntPoint {
    private final int x;
    private final int y;

    public IntPoint(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public int getX() {
        return x;
    }


    public static final IntPoint UNIT_Y = new IntPoint(0, 1);
    public static final IntPoint UNIT_XY = new IntPoint(1, 1);

    public int getY() {
        return y;
    }
}
