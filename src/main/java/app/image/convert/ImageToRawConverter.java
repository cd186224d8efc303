/*
 * Copies a SamColorImage's native pixel buffer into a RawImage, reading width × height × 4 bytes;
 * for example, 640×480 gives 1,228,800 bytes.
 */
package app.image.convert;

import samimage.SamColorImage;

import image.RawImage;

public class ImageToRawConverter {
    public static RawImage toRawImage(SamColorImage samColorImage) {
        if(samColorImage == null) {
            throw new IllegalArgumentException("'samColorImage' must not be null");
        }
        return RawImage.create(samColorImage.width, samColorImage.height,
                samColorImage.imageArray.getByteArray(0, samColorImage.width * samColorImage.height * 4));
    }
}
