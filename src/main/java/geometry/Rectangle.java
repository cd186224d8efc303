/*
 * Holds an immutable integer rectangle as top-left x and y plus width and height, taken by the
 * constructor in that order without checking any of them.
 */
package geometry;

/**
 * Immutable integer rectangle: top-left corner and size.
 */
public final class Rectangle {
    private final int x;
    private final int y;
    private final int width;
    private final int height;

    public Rectangle(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public int getX() { return x; }

    public int getY() { return y; }

    public int getWidth() { return width; }

    public int getHeight() { return height; }
}
