/*
 * Rejects a face size below 12 pixels with IllegalArgumentException, so 12 itself passes; the
 * image size is ignored.
 */
package app.face;

import com.bribetra.dot.image.ImageSize;

public final class FaceSizeValidator2 implements FaceSizeCheck {

    @Override
    public void check(int faceSize, ImageSize imageSize) {
        if(faceSize < 12) {
            throw new IllegalArgumentException("Min face size is 12 pixels, but was " + faceSize);
        }
    }

}
