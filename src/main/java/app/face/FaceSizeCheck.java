/*
 * Contract for validating a face width against an image size; returns nothing.
 */
package app.face;

import com.bribetra.dot.image.ImageSize;

public interface FaceSizeCheck {

    void check(int faceWidth, ImageSize imageSize);

}
