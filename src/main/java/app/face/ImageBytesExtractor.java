/*
 * Copies a cropped YUV camera image out of its strided, possibly padded planes into one contiguous
 * array. The full-resolution luminance plane comes first, followed by the two half-resolution
 * chroma planes interleaved, plane 2 at even offsets and plane 1 at odd ones. ImageConverter later
 * decodes this layout as NV21. Each plane is read row by row from the crop origin, and the padding
 * between rows is skipped.
 */
package app.face;

import android.graphics.ImageFormat;
import android.graphics.Rect;

import androidx.camera.core.ImageProxy;

import app.imaging.CameraFrame;
import app.imaging.ImageRotation;

import com.bribetra.dot.image.ImageSize;

import java.nio.ByteBuffer;

/**
 * Extracts the bytes from {@link ImageProxy} by copying them to {@link CameraFrame}.
 */
public final class ImageBytesExtractor implements FrameConverter {
    public final CameraFrame extractBytes(ImageProxy image) {
        // The recorded size is the crop rect's, matching the copied bytes.
        ImageSize pybara = ImageSize.of(image.getCropRect().width(), image.getCropRect().height());
        ImageRotation degrees = ImageRotation.of(image.getImageInfo().getRotationDegrees());
        Rect crop = image.getCropRect();
        int format = image.getFormat();
        int width = crop.width();
        int height = crop.height();
        ImageProxy.PlaneProxy[] planes = image.getPlanes();
        int currentPlane = 0;

        int outputStride = 0;
        // Sized from the format's bits per pixel. For example, a 640x480 crop at 12 bits per pixel
        // gives 460800 bytes: 307200 for luminance and 153600 for the interleaved chroma.
        byte[] output = new byte[ImageFormat.getBitsPerPixel(format) * width * height / 8];
        // Scratch buffer for one strided row, sized by plane 0's row stride; each chroma row read
        // below must fit in it.
        byte[] rowData = new byte[planes[0].getRowStride()];

        for (int planeIdx = 0; planeIdx < planes.length; planeIdx++) {
            // set output offset and stride for the plane
            switch (planeIdx) {
                case 0: { // luminance plane
                    currentPlane = 0;
                    outputStride = 1;
                    break;
                }
                case 1: { // chroma plane, written to odd positions after the luminance data
                    currentPlane = width * height + 1;
                    outputStride = 2;
                    break;
                }
                case 2: { // chroma plane, written to even positions after the luminance data
                    currentPlane = width * height;
                    outputStride = 2;
                    break;
                }
            }

            // now perform the copy
            ByteBuffer buffer = planes[planeIdx].getBuffer();
            int rowStride = planes[planeIdx].getRowStride();
            int pixelStride = planes[planeIdx].getPixelStride();

            // Chroma planes are half width and half height, so the shift is 1 for them; 640x480
            // becomes 320x240.
            int scaleFactor = planeIdx == 0 ? 0 : 1;
            int planeWidth = width >> scaleFactor;
            int planeHeight = height >> scaleFactor;

            // Start at the crop origin
            int rowOffset = (crop.top >> scaleFactor) * rowStride;
            // The crop origin is halved the same way for chroma planes, then scaled by the plane's
            // own row stride and pixel stride.
            int colOffset = (crop.left >> scaleFactor) * pixelStride;
            buffer.position(rowOffset + colOffset);

            for (int row = 0; row < planeHeight; row++) {
                int length;
                // Fast path: a tightly packed luminance row is copied with one bulk get.
                if (pixelStride == 1 && outputStride == 1) {
                    length = planeWidth;
                    buffer.get(output, currentPlane, length);
                    currentPlane += length;
                } else {
                    // Reads up to the last needed sample and no further. For example, 320 samples
                    // at pixel stride 2 read 639 bytes, ending exactly on the last sample.
                    length = ((planeWidth - 1) * pixelStride) + 1;
                    buffer.get(rowData, 0, length);
                    for (int col = 0; col < planeWidth; col++) {
                        output[currentPlane] = rowData[col * pixelStride];
                        currentPlane += outputStride;
                    }
                }

                // Moves to the start of the next row by skipping the rest of the row stride. The
                // skip is left out after the final row, so the position never moves past the rows
                // just read.
                if (row < planeHeight - 1) {
                    buffer.position(buffer.position() + rowStride - length);
                }
            }

        }
        return CameraFrame.of(pybara, degrees, output);
    }
}
