/*
 * Implements ImageCropper through SamAdapter. crop rebuilds a RawImage from the BGRA image's size
 * and bytes and maps the normalized rectangle to a pixel CropRect against that size. It then has
 * the adapter crop and wraps the output back as a BgraRawImage.
 */
package app.imaging;

import com.bribetra.dot.image.BgraRawImage;

import geometry.NormalizedRectangle;

import image.CropRect;
import image.RawImage;

import mapping.RectangleMapper;

public final class SamImageCropper implements ImageCropper {

    private final SamAdapter adapter;

    public SamImageCropper(SamAdapter samAdapter) {
        this.adapter = samAdapter;
    }

    private BgraRawImage cropToBgra(RawImage rawImage, CropRect cropRect) {
        // The rotation argument is fixed at 1.0 for every crop.
        final RawImage cropped = adapter.crop(rawImage, cropRect, 1.0);
        return BgraImageConverter.INSTANCE.convert(cropped);
    }

    @Override
    public BgraRawImage crop(BgraRawImage bgraRawImage, NormalizedRectangle normalizedRectangle) {
        final RawImage rawImage = RawImage.create(
                bgraRawImage.getSize().getWidth(),
                bgraRawImage.getSize().getHeight(),
                bgraRawImage.getBytes()
        );
        return cropToBgra(rawImage, RectangleMapper.INSTANCE.toCropRect(normalizedRectangle, bgraRawImage.getSize()));
    }
}
