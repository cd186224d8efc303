/*
 * Rejects face sizes that are too small in absolute terms or relative to the image, by throwing
 * IllegalArgumentException.
 */
package app.face;

import com.bribetra.dot.image.ImageSize;

public final class FaceSizeValidator implements FaceSizeCheck {
    @Override
    public final void check(int faceSize, ImageSize imageSize) {
        if (faceSize < 3) {
            throw new IllegalArgumentException("Min face size is 3 pixels, but was " + faceSize);
        } else if (((double) faceSize) < (((double) Math.max(imageSize.getWidth(), imageSize.getHeight())) * 10.0d) / 1200.0d) {
            throw new IllegalArgumentException("Min face size is 3 pixels, but was " + faceSize);
        }
    }
}
