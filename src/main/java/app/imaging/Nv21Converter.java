/*
 * Turns an NV21 CameraFrame into a BgraRawImage. It wraps the frame's size and bytes in an Image2
 * tagged NV21 and maps the frame's rotation to a SamRotation. The SamAdapter then converts it
 * without a horizontal flip, and the result is repackaged.
 */
package app.imaging;

import com.bribetra.dot.image.BgraRawImage;

import constants.ImageConstants;

import app.image.convert.SamRotation;

import image.Image2;
import image.RawImage;

public final class Nv21Converter {
    private final SamAdapter adapter;

    public Nv21Converter(SamAdapter samAdapter) {
        this.adapter = samAdapter;
    }

    public BgraRawImage convert(CameraFrame nv21Image) {
        final Image2 image = Image2.create(
                nv21Image.getSize().getWidth(),
                nv21Image.getSize().getHeight(),
                Image2.ImageFormat2.NV21,
                nv21Image.getBytes()
        );
        final int rotation = ImageConstants.ROTATION;
        final SamRotation samRotation = ImageConstants.toSamRotation(nv21Image.getRotation());

        final SamAdapter samAdapter = adapter;
        final RawImage rawImage = samAdapter.convert(image, samRotation, false);
        return BgraImageConverter.INSTANCE.convert(rawImage);
    }
}
