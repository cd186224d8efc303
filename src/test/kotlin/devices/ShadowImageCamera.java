package devices;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.Arrays;

import javax.imageio.ImageIO;

/**
 * Robolectric shadow (named in robolectric.properties) for android.hardware.Camera, the camera that
 * zxing-android-embedded's barcode views (QR scanning) open: Robolectric's own ShadowCamera, whose
 * preview frames come from the image file named by the setting {@code tallano.camera.image} (system
 * property, set by a test or the start). Each preview callback the code sets while the preview
 * runs gets one frame: the image scaled to the preview size, in the camera's NV21 format, on the
 * looper of the thread that asked. The framing sways a little from frame to frame, as a hand holds a
 * phone (one fixed framing of a QR code can be one the decoder never reads). With no image named, no
 * frame comes, as from a covered lens.
 */
@Implements(Camera.class)
public class ShadowImageCamera extends ShadowCamera {

    public static final String IMAGE_SETTING = "tallano.camera.image";

    @RealObject
    private Camera camera;

    private Camera.PreviewCallback callback;
    private boolean previewing;
    private int frames;

    @Override
    @Implementation
    protected void startPreview() {
        super.startPreview();
        previewing = true;
        deliverFrame();
    }

    @Override
    @Implementation
    protected void stopPreview() {
        super.stopPreview();
        previewing = false;
    }

    @Override
    @Implementation
    protected void setPreviewCallback(Camera.PreviewCallback cb) {
        super.setPreviewCallback(cb);
        callback = cb;
        deliverFrame();
    }

    @Override
    @Implementation
    protected void setOneShotPreviewCallback(Camera.PreviewCallback cb) {
        super.setOneShotPreviewCallback(cb);
        callback = cb;
        deliverFrame();
    }

    @Override
    @Implementation
    protected void setPreviewCallbackWithBuffer(Camera.PreviewCallback cb) {
        super.setPreviewCallbackWithBuffer(cb);
        callback = cb;
        deliverFrame();
    }

    private void deliverFrame() {
        final Camera.PreviewCallback target = callback;
        final String path = System.getProperty(IMAGE_SETTING);
        if (!previewing || target == null || path == null) {
            return;
        }
        final Camera.Size size = camera.getParameters().getPreviewSize();
        final byte[] frame;
        try {
            frame = nv21(new File(path), size.width, size.height, frames++);
        } catch (IOException e) {
            throw new IllegalStateException("camera image " + path + " cannot be read", e);
        }
        Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        new Handler(looper).post(() -> target.onPreviewFrame(frame, camera));
    }

    /**
     * The frame of width x height in NV21 (full-size luminance, then neutral chroma): the image as
     * held in the middle of the view, scaled with its proportions kept to fit a centred square of
     * two thirds of the frame's shorter side (give or take a few hundredths, by {@code shot}), on grey.
     */
    static byte[] nv21(File file, int width, int height, int shot) throws IOException {
        BufferedImage image = ImageIO.read(file);
        if (image == null) {
            throw new IOException("not an image");
        }
        BufferedImage scaled = new BufferedImage(width, height, BufferedImage.TYPE_BYTE_GRAY);
        Graphics2D graphics = scaled.createGraphics();
        graphics.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        graphics.setColor(java.awt.Color.GRAY);
        graphics.fillRect(0, 0, width, height);
        double sway = new double[] {0, -0.04, -0.02, 0.02, 0.04}[shot % 5];
        double scale = Math.min(width, height) * (2.0 / 3.0 + sway) / Math.max(image.getWidth(), image.getHeight());
        int w = (int) (image.getWidth() * scale);
        int h = (int) (image.getHeight() * scale);
        graphics.drawImage(image, (width - w) / 2, (height - h) / 2, w, h, null);
        graphics.dispose();
        byte[] frame = new byte[width * height * 3 / 2];
        scaled.getRaster().getDataElements(0, 0, width, height, frame);
        Arrays.fill(frame, width * height, frame.length, (byte) 128);
        return frame;
    }
}
