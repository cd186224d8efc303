package scaling;

import java.io.Serializable;

/**
 * The level of a captured image against the size faces are detected at: the image's longer side
 * over the target size. An image of 320 against 1280 is at level 0.25.
 */
public final class ImagePyramid implements Serializable {
    private final int targetSize;
    private final int sourceSize;

    public ImagePyramid(int targetSize, int sourceSize) {
        this.targetSize = targetSize;
        this.sourceSize = sourceSize;
    }

    public double getScale() {
        return (double) sourceSize / targetSize;
    }
}
