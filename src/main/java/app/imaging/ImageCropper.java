/*
 * Contract for cutting a normalized rectangle out of a BGRA image.
 */
package app.imaging;

import com.bribetra.dot.image.BgraRawImage;

import geometry.NormalizedRectangle;

public interface ImageCropper {
    BgraRawImage crop(BgraRawImage bgraRawImage, NormalizedRectangle normalizedRectangle);
}
