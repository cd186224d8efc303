/*
 * Declares two operations that return RawImage: converting an Image2 with a rotation and optional
 * horizontal flip, and cropping by CropRect.
 */
package app.imaging;

import app.image.convert.SamRotation;

import image.CropRect;
import image.Image2;
import image.RawImage;

public interface SamAdapter {

    RawImage convert(Image2 image, SamRotation samRotation, boolean flipHorizontal);

    RawImage crop(RawImage rawImage, CropRect cropRect, double lastRotationDegrees);
}
