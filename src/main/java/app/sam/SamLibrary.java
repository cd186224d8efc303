/*
 * JNA mapping of the native image library. Each method binds to the native function with the same
 * name and returns an int status, which SamResultChecker treats as success when it is 0.
 */
package app.sam;

import com.sun.jna.Library;
import com.sun.jna.Pointer;

import samimage.SamColorImage;

public interface SamLibrary extends Library {
    int samCropC(SamColorImage input, int x, int y, SamColorImage output, double angle, int face);
    int samConvertImage(Pointer data, int width, int height, int format, int rotate, int face, SamColorImage output);
    /**
     * Takes the three planes of an Android YUV_420_888 frame separately, each with its row stride,
     * plus pixel strides for the chroma planes.
     */
    int samConvertImage_YUV_420_888(Pointer yPlane, Pointer uPlane, Pointer vPlane,
                                    int width, int height,
                                    int yRowStride, int uRowStride, int vRowStride,
                                    int uPixelStride, int vPixelStride,
                                    SamColorImage output);
    int samLevelsAdjustment(SamColorImage image, byte[] levels, int length);
    int samSharpenImage(SamColorImage image, byte[] coefficients, int direction);
}
