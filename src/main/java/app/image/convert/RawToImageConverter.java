/*
 * Allocates JNA native memory sized to the RawImage's bytes and copies the bytes into it. It then
 * wraps that memory, with the width and height, in a new SamColorImage. Null input throws
 * IllegalArgumentException.
 */
package app.image.convert;

import com.sun.jna.Memory;
import com.sun.jna.Pointer;

import samimage.SamColorImage;

import image.RawImage;

public class RawToImageConverter {

    public static SamColorImage fromRawImage(image.RawImage rawImage) {
        if(rawImage == null) {
            throw new IllegalArgumentException("'rawImage' must not be null");
        }
        Pointer imageArray = new Memory(rawImage.getBytes().length);
        imageArray.write(0, rawImage.getBytes(), 0, rawImage.getBytes().length);

        SamColorImage image = new SamColorImage();
        image.width = rawImage.getWidth();
        image.height = rawImage.getHeight();
        image.imageArray = imageArray;

        return image;
    }
}
