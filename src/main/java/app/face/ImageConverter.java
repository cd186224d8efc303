/*
 * Converts between the app's image types. An RgbImage is rewrapped as a BgrRawImage built over the
 * same pixelData array. A CapturedFrame is decoded to an RgbImage according to its format.
 */
package app.face;

import com.bribetra.iface.ConvertorYUV;
import rawimage.RgbImage;

public final class ImageConverter {
    public static com.bribetra.dot.image.BgrRawImage convert(RgbImage image) {
        return new com.bribetra.dot.image.BgrRawImage(com.bribetra.dot.image.ImageSize.of(image.width, image.height), image.pixelData);
    }

    public static RgbImage convert(CapturedFrame image) {
        return switch (image.getFormat()) {
            case YUV -> ConvertorYUV.getInstance().toBgrNV21(image.getData(), image.getImageSize().getWidth(), image.getImageSize().getHeight(), image.getRotation(), false);
            // When the pyramid scale is below 0.5, the JPEG is decoded at the stored size divided
            // by the scale; for example, a width of 320 at scale 0.25 requests 1280. Otherwise
            // both sizes are passed as 0.
            case JPEG -> rgbconversion.RgbImageFactory.create(image.getPyramid().getScale() < 0.5
                    ? JpegOrientationDecoder.decodeOriented(image.getData(),
                        (int) (image.getImageSize().getWidth() / image.getPyramid().getScale()),
                        (int) (image.getImageSize().getHeight() / image.getPyramid().getScale()))

                    : JpegOrientationDecoder.decodeOriented(image.getData(), 0, 0));
            default -> throw new RuntimeException("Unsupported format: " + image.getFormat());
        };
    }
}
