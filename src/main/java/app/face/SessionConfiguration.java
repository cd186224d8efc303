package app.face;

import com.bribetra.dot.image.ImageSize;

/**
 * Image sizes as the session sees them once the camera's rotation is applied.
 */
public final class SessionConfiguration {

    private SessionConfiguration() {
    }

    /**
     * A quarter turn (90 or 270 degrees) swaps width and height; other angles keep the size.
     */
    public static ImageSize orientedSize(int rotation, ImageSize size) {
        if (rotation % 180 != 0) {
            return ImageSize.of(size.getHeight(), size.getWidth());
        }
        return size;
    }
}
