/*
 * Repackages a RawImage as a BgraRawImage by copying its width and height into an ImageSize and
 * passing its byte array along unchanged. One shared instance is exposed.
 */
package app.imaging;

import com.bribetra.dot.image.BgraRawImage;
import com.bribetra.dot.image.ImageSize;

import image.RawImage;

public final class BgraImageConverter {

    public static final BgraImageConverter INSTANCE = new BgraImageConverter();

    private BgraImageConverter() {
    }

    public final BgraRawImage convert(RawImage rawImage) {
        final int width = rawImage.getWidth();
        final int height = rawImage.getHeight();
        final ImageSize imageSize = new ImageSize(width, height);
        final byte[] bytes = rawImage.getBytes();
        return new BgraRawImage(imageSize, bytes);
    }
}
