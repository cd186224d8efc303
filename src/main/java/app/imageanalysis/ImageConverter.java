package app.imageanalysis;

import android.graphics.Bitmap;

import androidx.camera.core.ImageProxy;

import com.bribetra.dot.image.BgraRawImage;
import com.bribetra.dot.image.ImageSize;

import java.nio.ByteBuffer;

/**
 * Turns a camera frame into the BGRA image the document engine reads.
 */
public final class ImageConverter {
    private ImageConverter() {
    }

    /** The frame's pixels, unrotated, 4 bytes each in B, G, R, A order. */
    public static BgraRawImage toBgraRawImage(ImageProxy image) {
        Bitmap bitmap = image.toBitmap();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        ByteBuffer buffer = ByteBuffer.allocate(width * height * 4);
        // ARGB_8888 is copied out in R, G, B, A byte order.
        bitmap.copyPixelsToBuffer(buffer);
        byte[] bytes = buffer.array();
        for (int i = 0; i < bytes.length; i += 4) {
            byte red = bytes[i];
            bytes[i] = bytes[i + 2];
            bytes[i + 2] = red;
        }
        bitmap.recycle();
        return new BgraRawImage(new ImageSize(width, height), bytes);
    }
}
