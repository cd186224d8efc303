/*
 * Holds an immutable pair of integer pixel coordinates, created only through the of factory
 * because the constructor is private.
 */
package geometry;

/**
 * A point in whole pixels.
 */
public final class Position {
    private final int x;
    private final int y;

    private Position(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public static Position of(int x, int y) {
        return new Position(x, y);
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }
}
