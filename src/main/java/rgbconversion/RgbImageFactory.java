/*
 * Copies a bitmap's pixels into a packed three-byte-per-pixel array, with the alpha channel
 * dropped.
 */
package rgbconversion;

import android.graphics.Bitmap;

import rawimage.RgbImage;

/**
 * Builds the engine's three-channel image (BGR byte order) from a bitmap.
 */
public final class RgbImageFactory {
    private RgbImageFactory() {
    }

    public static RgbImage create(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        byte[] bgr = new byte[pixels.length * 3];
        for (int i = 0; i < pixels.length; i++) {
            // getPixels gives ARGB ints row by row, so the low byte is blue: pixel 0xFF112233
            // yields the bytes 0x33, 0x22, 0x11.
            bgr[i * 3] = (byte) pixels[i];
            bgr[i * 3 + 1] = (byte) (pixels[i] >> 8);
            bgr[i * 3 + 2] = (byte) (pixels[i] >> 16);
        }
        return new RgbImage(width, height, bgr);
    }
}
