/*
 * Builds ARGB_8888 Bitmaps from four-byte BGRA or three-byte raw images. Each toBitmap packs the
 * bytes into one int per pixel with alpha forced to 255, wraps the ints in an IntBuffer and copies
 * them into a new bitmap sized from the image.
 */
package app.imaging;

import android.graphics.Bitmap;

import com.bribetra.dot.image.BgraRawImage;
import com.bribetra.dot.image.BgrRawImage;

import java.nio.Buffer;
import java.nio.IntBuffer;

public final class BitmapConverter {

    public static final BitmapConverter INSTANCE = new BitmapConverter();

    private BitmapConverter() {
    }

    public static final Bitmap toBitmap(BgraRawImage bgraRawImage) {
        final Buffer buffer = INSTANCE.bgraBuffer(bgraRawImage.getBytes());
        final Bitmap bitmap = Bitmap.createBitmap(bgraRawImage.getSize().getWidth(), bgraRawImage.getSize().getHeight(), Bitmap.Config.ARGB_8888);
        bitmap.copyPixelsFromBuffer(buffer);
        return bitmap;
    }

    private final int[] bgraToArgb(byte[] bgra) {
        // Allocates one int per four bytes, so 8 input bytes give 2 pixels.
        final int[] bitmapPixels = new int[bgra.length / 4];
        for (int i = 0; i < bgra.length; i += 4) {
            final byte blue = bgra[i];
            final byte green = bgra[i + 1];
            final byte red = bgra[i + 2];
            // The fourth byte of each group is never read, so every pixel comes out opaque.
            final byte alpha = (byte) 255;

            // Masking with 255 stops sign extension. B=0x10, G=0x20, R=0x30 pack to 0xFF102030,
            // with blue in bits 16-23 and red in bits 0-7.
            bitmapPixels[i / 4] = ((blue & 255) << 16) | ((alpha & 255) << 24) | ((green & 255) << 8) | ((red & 255));
        }
        return bitmapPixels;
    }

    public static final Bitmap toBitmap(BgrRawImage bgrRawImage) {
        final Buffer buffer = INSTANCE.rgbBuffer(bgrRawImage.getBytes());
        final Bitmap bitmap = Bitmap.createBitmap(bgrRawImage.getSize().getWidth(), bgrRawImage.getSize().getHeight(), Bitmap.Config.ARGB_8888);
        bitmap.copyPixelsFromBuffer(buffer);
        return bitmap;
    }

    private final Buffer rgbBuffer(byte[] rgb) {
        final IntBuffer wrap = IntBuffer.wrap(rgbToArgb(rgb));
        return wrap;
    }

    private final int[] rgbToArgb(byte[] rgb) {
        final int[] bitmapPixels = new int[rgb.length / 3];

        for (int i = 0; i < rgb.length; i += 3) {
            final byte red = rgb[i];
            final byte green = rgb[i + 1];
            final byte blue = rgb[i + 2];
            final byte alpha = (byte) 255;

            // The first byte of each triple goes to bits 16-23, so 0x30, 0x20, 0x10 pack to
            // 0xFF302010.
            bitmapPixels[i / 3] = ((red & 255) << 16) | ((alpha & 255) << 24) | ((green & 255) << 8) | ((blue & 255));
        }
        return bitmapPixels;
    }

    private final Buffer bgraBuffer(byte[] bgra) {
        final IntBuffer wrap = IntBuffer.wrap(bgraToArgb(bgra));
        return wrap;
    }
}
