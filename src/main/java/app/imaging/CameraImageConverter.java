/*
 * Packs a CameraX ImageProxy into a CameraFrame that holds the crop size, the rotation degrees and
 * a single byte array. toBytes reads every plane from the crop's top-left corner and drops row
 * padding and pixel gaps. It writes the first plane as one block and interleaves the other two
 * behind it.
 */
package app.imaging;

import android.graphics.ImageFormat;
import android.graphics.Rect;

import androidx.camera.core.ImageProxy;

import com.bribetra.dot.image.ImageSize;

import java.nio.ByteBuffer;

public class CameraImageConverter {
    // Copies the cropped Y plane, then writes the V and U planes interleaved after it (NV21 layout).
    private byte[] toBytes(ImageProxy image) {
        final Rect cropRect = image.getCropRect();
        final int format = image.getFormat();
        final int width = cropRect.width();
        final int height = cropRect.height();
        final ImageProxy.PlaneProxy[] planes = image.getPlanes();
        final int pixelCount = width * height;
        // Size follows the format's bits per pixel: a 12-bit format with a 640x480 crop gives 12 *
        // 307200 / 8 = 460800 bytes.
        final byte[] data = new byte[ImageFormat.getBitsPerPixel(format) * pixelCount / 8];
        final byte[] rowData = new byte[planes[0].getRowStride()];
        int channelOffset = 0;
        int outputStride = 1;
        for (int planeIndex = 0; planeIndex < planes.length; planeIndex++) {
            if (planeIndex != 0) {
                if (planeIndex != 1) {
                    if (planeIndex == 2) {
                        channelOffset = pixelCount;
                        outputStride = 2;
                    }
                } else {
                    // Plane 1 takes the odd slots after the first block and plane 2 takes the even
                    // ones, each advancing by 2.
                    channelOffset = pixelCount + 1;
                    outputStride = 2;
                }
            } else {
                channelOffset = 0;
                outputStride = 1;
            }
            final ByteBuffer buffer = planes[planeIndex].getBuffer();
            final int rowStride = planes[planeIndex].getRowStride();
            final int pixelStride = planes[planeIndex].getPixelStride();
            // Later planes are half size in each direction, so width, height and crop origin are
            // halved; a 640-wide crop reads 320 samples per row.
            final int shift = planeIndex == 0 ? 0 : 1;
            final int planeWidth = width >> shift;
            final int leftOffset = (cropRect.left >> shift) * pixelStride;
            buffer.position((cropRect.top >> shift) * rowStride + leftOffset);
            for (int row = 0; row < (height >> shift); row++) {
                final int readLength;
                if (pixelStride == 1 && outputStride == 1) {
                    buffer.get(data, channelOffset, planeWidth);
                    channelOffset += planeWidth;
                    readLength = planeWidth;
                } else {
                    // Reads only up to the last needed sample: 320 samples at pixelStride 2 read
                    // 639 bytes, and every second byte is kept.
                    readLength = ((planeWidth - 1) * pixelStride) + 1;
                    buffer.get(rowData, 0, readLength);
                    for (int column = 0; column < planeWidth; column++) {
                        data[channelOffset] = rowData[column * pixelStride];
                        channelOffset += outputStride;
                    }
                }
                // Skips to the start of the next row. This is not done after the last row, where a
                // full stride could pass the buffer limit that ByteBuffer.position enforces.
                if (row < (height >> shift) - 1) {
                    buffer.position((buffer.position() + rowStride) - readLength);
                }
            }
        }
        return data;
    }

    public CameraFrame convert(ImageProxy image) {
        return CameraFrame.of(
                ImageSize.of(image.getCropRect().width(), image.getCropRect().height()),
                ImageRotation.of(image.getImageInfo().getRotationDegrees()),
                toBytes(image)
        );
    }
}
