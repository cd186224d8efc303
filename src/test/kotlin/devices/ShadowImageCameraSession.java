package devices;

import android.graphics.Canvas;
import android.hardware.camera2.CameraCaptureSession.CaptureCallback;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.impl.CameraCaptureSessionImpl;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCameraCaptureSessionImpl;
import org.robolectric.shadows.TotalCaptureResultBuilder;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Robolectric shadow (named in robolectric.properties) for a camera2 capture session, as camera-camera2
 * (CameraX) drives it: the stand-in camera's sensor. While a repeating request runs it shoots a
 * frame every 100 ms (10 frames a second) into the request's ImageReader targets (ImageAnalysis,
 * ImageCapture: their images hold the file named by {@code tallano.camera.image}, see
 * devices.ShadowImageFrame), and each single or burst capture shoots one; every frame is reported to
 * the request's capture callback (started, completed with its sensor timestamp, sequence completed),
 * as camera2 does. Other targets (a preview's surface) are shown nothing. Robolectric's own session
 * shadow answers the rest (configure, close).
 */
@Implements(value = CameraCaptureSessionImpl.class, isInAndroidSdk = false)
public class ShadowImageCameraSession extends ShadowCameraCaptureSessionImpl {

    private static final long FRAME_MILLIS = 100;
    private static final ScheduledExecutorService SENSOR = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "stand-in camera sensor");
        thread.setDaemon(true);
        return thread;
    });
    private static final AtomicLong FRAMES = new AtomicLong();

    @RealObject
    private CameraCaptureSessionImpl session;

    private int sequences;
    private ScheduledFuture<?> repeating;

    @Override
    @Implementation
    protected int setRepeatingRequest(CaptureRequest request, CaptureCallback callback, Handler handler) {
        return repeat(Collections.singletonList(request), executorOf(handler), callback);
    }

    @Override
    @Implementation
    protected int setSingleRepeatingRequest(CaptureRequest request, Executor executor, CaptureCallback callback) {
        return repeat(Collections.singletonList(request), executor, callback);
    }

    @Implementation
    protected int setRepeatingBurst(List<CaptureRequest> requests, CaptureCallback callback, Handler handler) {
        return repeat(requests, executorOf(handler), callback);
    }

    @Implementation
    protected int setRepeatingBurstRequests(List<CaptureRequest> requests, Executor executor, CaptureCallback callback) {
        return repeat(requests, executor, callback);
    }

    @Override
    @Implementation
    protected int capture(CaptureRequest request, CaptureCallback callback, Handler handler) {
        return shootOnce(Collections.singletonList(request), executorOf(handler), callback);
    }

    @Override
    @Implementation
    protected int captureSingleRequest(CaptureRequest request, Executor executor, CaptureCallback callback) {
        return shootOnce(Collections.singletonList(request), executor, callback);
    }

    @Implementation
    protected int captureBurst(List<CaptureRequest> requests, CaptureCallback callback, Handler handler) {
        return shootOnce(requests, executorOf(handler), callback);
    }

    @Implementation
    protected int captureBurstRequests(List<CaptureRequest> requests, Executor executor, CaptureCallback callback) {
        return shootOnce(requests, executor, callback);
    }

    @Implementation
    protected synchronized void stopRepeating() {
        if (repeating != null) {
            repeating.cancel(false);
            repeating = null;
        }
    }

    @Implementation
    protected void abortCaptures() {
        stopRepeating();
    }

    @Override
    @Implementation
    protected void close() {
        stopRepeating();
        super.close();
    }

    private synchronized int repeat(List<CaptureRequest> requests, Executor executor, CaptureCallback callback) {
        stopRepeating();
        int sequence = ++sequences;
        repeating = SENSOR.scheduleAtFixedRate(() -> {
            for (CaptureRequest request : requests) {
                shoot(request, sequence, executor, callback);
            }
        }, 0, FRAME_MILLIS, TimeUnit.MILLISECONDS);
        return sequence;
    }

    private synchronized int shootOnce(List<CaptureRequest> requests, Executor executor, CaptureCallback callback) {
        int sequence = ++sequences;
        SENSOR.execute(() -> {
            long last = 0;
            for (CaptureRequest request : requests) {
                last = shoot(request, sequence, executor, callback);
            }
            long frameNumber = last;
            if (callback != null) {
                executor.execute(() -> callback.onCaptureSequenceCompleted(session, sequence, frameNumber));
            }
        });
        return sequence;
    }

    /** One frame of request into its image targets; answers its frame number. */
    private long shoot(CaptureRequest request, int sequence, Executor executor, CaptureCallback callback) {
        long frameNumber = FRAMES.incrementAndGet();
        long timestamp = frameNumber;
        for (Surface target : request.getTargets()) {
            Object reader = readerOf(target);
            if (reader != null) {
                Canvas canvas = target.lockCanvas(null);
                target.unlockCanvasAndPost(canvas);
                // The image reader stamps each image with its count of frames so far.
                timestamp = ((AtomicLong) ReflectionHelpers.getField(reader, "imageCount")).get();
            }
        }
        if (callback != null) {
            long sensorTime = timestamp;
            TotalCaptureResult result = result(request, sensorTime, sequence, frameNumber);
            executor.execute(() -> {
                callback.onCaptureStarted(session, request, sensorTime, frameNumber);
                callback.onCaptureCompleted(session, request, result);
            });
        }
        return frameNumber;
    }

    /**
     * The frame's result: its sensor timestamp, the request's 3A modes echoed, and 3A settled at once
     * (a fixed scene): focus locked after an autofocus trigger or in auto mode, passively focused in a
     * continuous mode, exposure and white balance converged, no flash.
     */
    private static TotalCaptureResult result(CaptureRequest request, long sensorTime, int sequence, long frameNumber) {
        Integer afMode = request.get(CaptureRequest.CONTROL_AF_MODE);
        int af = afMode == null || afMode == CaptureRequest.CONTROL_AF_MODE_OFF ? CaptureResult.CONTROL_AF_STATE_INACTIVE
            : afMode == CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE || afMode == CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_VIDEO
                ? CaptureResult.CONTROL_AF_STATE_PASSIVE_FOCUSED : CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED;
        Integer afTrigger = request.get(CaptureRequest.CONTROL_AF_TRIGGER);
        if (afTrigger != null && afTrigger == CaptureRequest.CONTROL_AF_TRIGGER_START && afMode != null
            && afMode != CaptureRequest.CONTROL_AF_MODE_OFF) {
            af = CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED;
        }
        TotalCaptureResultBuilder builder = TotalCaptureResultBuilder.newBuilder()
            .set(CaptureResult.SENSOR_TIMESTAMP, sensorTime)
            .set(CaptureResult.CONTROL_AF_STATE, af)
            .set(CaptureResult.CONTROL_AE_STATE, CaptureResult.CONTROL_AE_STATE_CONVERGED)
            .set(CaptureResult.CONTROL_AWB_STATE, CaptureResult.CONTROL_AWB_STATE_CONVERGED)
            .set(CaptureResult.FLASH_STATE, CaptureResult.FLASH_STATE_UNAVAILABLE)
            .setSequenceId(sequence);
        if (afMode != null) {
            builder.set(CaptureResult.CONTROL_AF_MODE, afMode);
        }
        Integer aeMode = request.get(CaptureRequest.CONTROL_AE_MODE);
        if (aeMode != null) {
            builder.set(CaptureResult.CONTROL_AE_MODE, aeMode);
        }
        Integer awbMode = request.get(CaptureRequest.CONTROL_AWB_MODE);
        if (awbMode != null) {
            builder.set(CaptureResult.CONTROL_AWB_MODE, awbMode);
        }
        Integer flashMode = request.get(CaptureRequest.FLASH_MODE);
        if (flashMode != null) {
            builder.set(CaptureResult.FLASH_MODE, flashMode);
        }
        TotalCaptureResult result = builder.build();
        // As camera2's results do, it names the request it answers (CameraX reads the request's tag).
        ReflectionHelpers.setField(CaptureResult.class, result, "mRequest", request);
        ReflectionHelpers.setField(CaptureResult.class, result, "mFrameNumber", frameNumber);
        return result;
    }

    /** The (shadow of the) ImageReader whose surface target is, or null for other surfaces. */
    private static Object readerOf(Surface target) {
        if (!target.getClass().getName().startsWith("org.robolectric.shadows.ShadowImageReader$")) {
            return null;
        }
        return ReflectionHelpers.getField(target, "this$0");
    }

    private static Executor executorOf(Handler handler) {
        Handler target = handler != null ? handler : new Handler(Looper.getMainLooper());
        return target::post;
    }
}
