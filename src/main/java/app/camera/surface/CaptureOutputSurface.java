package app.camera.surface;

import android.graphics.ImageFormat;
import android.media.Image;
import android.media.ImageWriter;
import android.os.Build;
import android.util.Size;
import android.view.Surface;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.KWbU;
import androidx.camera.core.uACK;
import androidx.camera.core.impl.uXcx;
import androidx.camera.extensions.internal.compat.quirk.CaptureOutputSurfaceOccupiedQuirk;

import executor.ExecutorProvider;
import logging.Logger;

/**
 * Creates a surface to help with capture output if necessary.
 *
 * <p>This allows other components to write to an intermediate surface that is consumed (all images
 * are acquired) by a component and writes to the actual output surface.
 */
public class CaptureOutputSurface {

    @NonNull
    private final Object lock = new Object();
    @GuardedBy("lock")
    private boolean closed = false;

    @Nullable
    private final uXcx imageReader;
    @Nullable
    private final ImageWriter imageWriter;
    @NonNull
    private final Surface outputSurface;

    // When the Surface is occupied, or the caller ferries timestamp information, the capture output
    // will be consumed by a ImageReader and queues the images to the output surface. To buffer the
    // in-flight images, the output surface can't be one of the occupied surface.
    private final boolean useIntermediateSurface;

    /**
     * -1 means no timestamp has been set; once set, it is never reset to -1 and applies to every
     * later frame.
     */
    long nextTimestamp = -1;
    private final boolean timestampEnabled;

    /**
     * @param outputSurface    the actual capture output Surface
     * @param surfaceSize      the size of the output surface
     */
    public CaptureOutputSurface(
            @NonNull Surface outputSurface,
            @NonNull Size surfaceSize,
            boolean timestampEnabled) {
        this.timestampEnabled = timestampEnabled;
        // The intermediate path is used when the quirk is present or when timestamps are enabled.
        useIntermediateSurface =
                androidx.camera.extensions.internal.compat.quirk.AiMN.BxVA(
                        CaptureOutputSurfaceOccupiedQuirk.class) != null || timestampEnabled;

        // The three-argument ImageWriter.newInstance needs API 29 (Q), so on older versions the
        // caller's surface is used directly and no timestamps are applied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && useIntermediateSurface) {
            Logger.debug("CaptureOutputSurface", "Enabling intermediate surface");
            // Reader and writer each hold at most two images, so no more than two frames are in
            // flight at once.
            imageReader = KWbU.HpxH(
                    surfaceSize.getWidth(), surfaceSize.getHeight(),
                    ImageFormat.YUV_420_888, /*maxImages=*/2);
            // Producers draw into the reader's surface, and only the ImageWriter writes to the
            // real output surface.
            this.outputSurface = imageReader.Vwfc();
            imageWriter = ImageWriterHelper.newInstance(
                    outputSurface, /*maxImages=*/2, ImageFormat.YUV_420_888);
            // The callback takes the lock, so it cannot interleave with close().
            imageReader.bHqT(this::onImageAvailable, ExecutorProvider.get());
        } else {
            this.outputSurface = outputSurface;
            imageReader = null;
            imageWriter = null;
        }
    }

    private void onImageAvailable(uXcx imageReader) {
        synchronized (lock) {
            // After close() the reader and writer are closed, so late callbacks must not touch
            // them.
            if (closed) {
                return;
            }
            uACK image = imageReader.QMKE();
            Image writerImage;
            // Frames are skipped when no image is ready or the wrapped Image is null.
            if (image != null && (writerImage = image.BvLr()) != null) {
                if (timestampEnabled && nextTimestamp != -1) {
                    ImageTimestampHelper.setTimestamp(writerImage, nextTimestamp);
                }
                // The ImageWriter takes the image and closes it once it has been queued.
                ImageWriterHelper.queueInputImage(imageWriter, writerImage);
            }
        }
    }

    public void close() {
        synchronized (lock) {
            // The flag is set under the lock first, so any pending callback sees it and returns.
            closed = true;
            // Same version condition as the constructor, so the reader and writer are non-null
            // here whenever the flag is set.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (useIntermediateSurface) {
                    imageReader.AZsy();
                    imageReader.close();
                    ImageWriterHelper.close(imageWriter);
                }
            }
        }
    }

    /**
     * Sets the timestamp for the next incoming frame.
     */
    public void setNextTimestamp(long timestamp) {
        // Ignored when timestamps are disabled, so nextTimestamp stays at -1.
        if (timestampEnabled) {
            this.nextTimestamp = timestamp;
        }
    }

    /**
     * Gets the Surface available for the output.
     */
    @NonNull
    public Surface getSurface() {
        // This is the reader's surface on the intermediate path, otherwise the caller's surface.
        return outputSurface;
    }

    static final class ImageTimestampHelper
    {
        static void setTimestamp(Image image, long nextTimestamp) {
            image.setTimestamp(nextTimestamp);
        }
    }

    static final class ImageWriterHelper {
        static ImageWriter newInstance(Surface surface, int maxImages, int imageFormat) {
            return ImageWriter.newInstance(surface, maxImages, imageFormat);
        }

        static void close(ImageWriter imageWriter) {
            imageWriter.close();
        }

        static void queueInputImage(ImageWriter imageWriter, Image image) {
            imageWriter.queueInputImage(image);
        }
    }
}
