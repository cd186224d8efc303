package devices;

import android.graphics.ImageFormat;
import android.media.ImageReader;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowImageReader;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.nio.ByteBuffer;

/**
 * Robolectric shadow (named in robolectric.properties) for the images an ImageReader hands out
 * (android.media.ImageReader$SurfaceImage), the frames CameraX's ImageAnalysis and ImageCapture read:
 * Robolectric's own ShadowSurfaceImage, whose planes hold the image file named by the setting
 * {@code tallano.camera.image} (see devices.ImageCameras) at the reader's size: YUV_420_888 as three
 * planes (Y, then U and V at half size each way), JPEG as one plane with the still.
 */
@Implements(className = "android.media.ImageReader$SurfaceImage", isInAndroidSdk = false)
public class ShadowImageFrame extends ShadowImageReader.ShadowSurfaceImage {

    @RealObject
    private Object image;

    @Implementation
    protected Object nativeCreatePlanes(int numPlanes, int hardwareBufferFormat, long readerUsage) throws Exception {
        ImageReader reader = ReflectionHelpers.getField(image, "this$0");
        int width = reader.getWidth();
        int height = reader.getHeight();
        Class<?> planeClass = Class.forName("android.media.ImageReader$SurfaceImage$SurfacePlane");
        Constructor<?> plane = planeClass.getDeclaredConstructor(image.getClass(), int.class, int.class, ByteBuffer.class);
        plane.setAccessible(true);
        if (reader.getImageFormat() == ImageFormat.JPEG) {
            Object planes = Array.newInstance(planeClass, 1);
            Array.set(planes, 0, plane.newInstance(image, 0, 0, ByteBuffer.wrap(ImageCameras.jpeg(width, height))));
            return planes;
        }
        byte[][] yuv = ImageCameras.yuv420(width, height);
        Object planes = Array.newInstance(planeClass, 3);
        Array.set(planes, 0, plane.newInstance(image, width, 1, ByteBuffer.wrap(yuv[0])));
        Array.set(planes, 1, plane.newInstance(image, (width + 1) / 2, 1, ByteBuffer.wrap(yuv[1])));
        Array.set(planes, 2, plane.newInstance(image, (width + 1) / 2, 1, ByteBuffer.wrap(yuv[2])));
        return planes;
    }
}
