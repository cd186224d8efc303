package devices;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.util.Range;
import android.util.Size;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraManager;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import javax.imageio.ImageIO;

/**
 * Stand-in for a phone's camera2 cameras, on which CameraX (camera-camera2) runs unchanged under
 * Robolectric: a back camera "0" and a front camera "1" in Robolectric's CameraManager, with the
 * characteristics CameraX reads (4:3 sensor, YUV/JPEG/preview sizes up to 1600x1200, no flash).
 * Their frames are the image file named by the setting {@code tallano.camera.image} (system
 * property): devices.ShadowImageCameraSession shoots them into the capture targets, and
 * devices.ShadowImageFrame fills each image's planes (YUV_420_888 or JPEG) from the file. With no
 * image named, the frames are grey, as from a covered lens. Set up by RobolectricHost.setUp.
 */
public final class ImageCameras {

    public static final String IMAGE_SETTING = ShadowImageCamera.IMAGE_SETTING;

    static final Size[] SIZES = {
        new Size(1600, 1200), new Size(1280, 960), new Size(1280, 720), new Size(640, 480), new Size(320, 240)
    };

    private ImageCameras() {
    }

    /** Adds the back and front cameras, unless the phone already has cameras. */
    public static void addTo(Context context) {
        CameraManager manager = context.getSystemService(CameraManager.class);
        ShadowCameraManager shadow = Shadow.extract(manager);
        try {
            if (manager.getCameraIdList().length > 0) {
                return;
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        shadow.addCamera("0", characteristics(CameraMetadata.LENS_FACING_BACK, 90, true));
        shadow.addCamera("1", characteristics(CameraMetadata.LENS_FACING_FRONT, 270, false));
    }

    private static CameraCharacteristics characteristics(int facing, int orientation, boolean autoFocus) {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics shadow = Shadow.extract(characteristics);
        // The map takes the camera HAL's formats: JPEG is a BLOB (0x21), PRIVATE is IMPLEMENTATION_DEFINED (0x22).
        StreamConfigurationMapBuilder streams = StreamConfigurationMapBuilder.newBuilder();
        for (Size size : SIZES) {
            streams.addOutputSize(ImageFormat.YUV_420_888, size);
            streams.addOutputSize(0x21, size);
            streams.addOutputSize(0x22, size);
        }
        shadow.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, streams.build());
        shadow.set(CameraCharacteristics.LENS_FACING, facing);
        shadow.set(CameraCharacteristics.SENSOR_ORIENTATION, orientation);
        shadow.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL,
            CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED);
        shadow.set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES,
            new int[] {CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE});
        shadow.set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, new Rect(0, 0, 1600, 1200));
        shadow.set(CameraCharacteristics.SENSOR_INFO_PIXEL_ARRAY_SIZE, new Size(1600, 1200));
        shadow.set(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES,
            new Range[] {new Range<>(15, 30), new Range<>(30, 30)});
        shadow.set(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES, new int[] {CameraMetadata.CONTROL_AE_MODE_ON});
        shadow.set(CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES, new int[] {CameraMetadata.CONTROL_AWB_MODE_AUTO});
        shadow.set(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES, autoFocus
            ? new int[] {CameraMetadata.CONTROL_AF_MODE_OFF, CameraMetadata.CONTROL_AF_MODE_AUTO,
                CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_PICTURE, CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_VIDEO}
            : new int[] {CameraMetadata.CONTROL_AF_MODE_OFF});
        shadow.set(CameraCharacteristics.CONTROL_MAX_REGIONS_AF, autoFocus ? 1 : 0);
        shadow.set(CameraCharacteristics.CONTROL_MAX_REGIONS_AE, 1);
        shadow.set(CameraCharacteristics.CONTROL_MAX_REGIONS_AWB, 0);
        shadow.set(CameraCharacteristics.FLASH_INFO_AVAILABLE, false);
        shadow.set(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM, 4f);
        shadow.set(CameraCharacteristics.LENS_INFO_MINIMUM_FOCUS_DISTANCE, autoFocus ? 10f : 0f);
        return characteristics;
    }

    /** The image named by the setting drawn over the whole width x height frame (proportions kept, centred, on grey). */
    static BufferedImage frame(int width, int height) {
        BufferedImage frame = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = frame.createGraphics();
        graphics.setColor(java.awt.Color.GRAY);
        graphics.fillRect(0, 0, width, height);
        BufferedImage image = image();
        if (image != null) {
            graphics.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
            double scale = Math.min((double) width / image.getWidth(), (double) height / image.getHeight());
            int w = (int) Math.round(image.getWidth() * scale);
            int h = (int) Math.round(image.getHeight() * scale);
            graphics.drawImage(image, (width - w) / 2, (height - h) / 2, w, h, null);
        }
        graphics.dispose();
        return frame;
    }

    private static BufferedImage image() {
        String path = System.getProperty(IMAGE_SETTING);
        if (path == null) {
            return null;
        }
        try {
            BufferedImage image = ImageIO.read(new File(path));
            if (image == null) {
                throw new IOException("not an image");
            }
            return image;
        } catch (IOException e) {
            throw new IllegalStateException("camera image " + path + " cannot be read", e);
        }
    }

    /** The frame in YUV_420_888's three planes (Y, U, V; chroma at half size each way), planar. */
    static byte[][] yuv420(int width, int height) {
        BufferedImage frame = frame(width, height);
        int cw = (width + 1) / 2;
        int ch = (height + 1) / 2;
        byte[] y = new byte[width * height];
        byte[] u = new byte[cw * ch];
        byte[] v = new byte[cw * ch];
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                int rgb = frame.getRGB(col, row);
                int r = (rgb >> 16) & 0xff;
                int g = (rgb >> 8) & 0xff;
                int b = rgb & 0xff;
                y[row * width + col] = (byte) clamp(((66 * r + 129 * g + 25 * b + 128) >> 8) + 16);
                if (row % 2 == 0 && col % 2 == 0) {
                    int index = (row / 2) * cw + col / 2;
                    u[index] = (byte) clamp(((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128);
                    v[index] = (byte) clamp(((112 * r - 94 * g - 18 * b + 128) >> 8) + 128);
                }
            }
        }
        return new byte[][] {y, u, v};
    }

    /** A still as the camera's JPEG output: the file itself when it is a JPEG, else the frame encoded. */
    static byte[] jpeg(int width, int height) {
        String path = System.getProperty(IMAGE_SETTING);
        try {
            if (path != null) {
                byte[] bytes = Files.readAllBytes(new File(path).toPath());
                if (bytes.length > 2 && (bytes[0] & 0xff) == 0xff && (bytes[1] & 0xff) == 0xd8) {
                    return bytes;
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(frame(width, height), "jpg", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException("camera image " + path + " cannot be read", e);
        }
    }

    private static int clamp(int value) {
        return Math.max(0, Math.min(255, value));
    }
}
