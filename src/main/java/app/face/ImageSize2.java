/*
 * Immutable, serializable width and height pair created through of. Values are stored as given,
 * with no check for zero or negative sizes.
 */
package app.face;

import java.io.Serializable;

/**
 * Class representing image resolution
 */
public final class ImageSize2 implements Serializable {
    private final int width;
    private final int height;

    private ImageSize2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public final static ImageSize2 of(int width, int height) {
        return new ImageSize2(width, height);
    }


    public final int getHeight() {
        return height;
    }

    public final int getWidth() {
        return width;
    }
}
