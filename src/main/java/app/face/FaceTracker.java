/*
 * Turns camera frames into CapturedFrame objects and runs face tracking on them in the background,
 * reporting each result to a ResultListener. start() stores the listener and queues
 * FaceHandlerInitializer on a single-thread control executor, while onFrame() converts each image
 * and, only when the tracker is active and idle, hands the frame to one reused TrackingTask on a
 * single-thread track executor. The task applies tracker parameters on its first run, tracks the
 * frame, keeps tracked FACE tracks whose center lies in the crop area, and calls onFaces or
 * onNoFaces. The processing flag lets one frame be tracked at a time, and frames arriving
 * meanwhile are converted and dropped. close() runs on the same control executor, so it is queued
 * after any pending initialization, and it shuts down tracking before releasing the tracks and the
 * handler.
 */
package app.face;

import geometry.Position;
import com.bribetra.iface.Face;
import com.bribetra.iface.Track;
import com.bribetra.iface.TrackHandler;
import com.bribetra.iface.enums.Parameter;
import com.bribetra.iface.enums.TrackDetectionSelection;
import com.bribetra.iface.enums.TrackState;
import com.bribetra.iface.enums.TrackType;
import geometry.Point2;
import rawimage.RgbImage;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class FaceTracker implements Closeable {
    private static final String logTag = "dot-face:" + FaceTracker.class.getSimpleName();
    private final FrameMapper frameMapper;
    /**
     * Its width becomes the minimum and its height the maximum track object size when TrackingTask
     * applies parameters.
     */
    private final ImageSize2 config;
    /**
     * Subtracted from the current time to give track timestamps; while it stays 0 the timestamps
     * are plain epoch milliseconds.
     */
    private long startTimeMs = 0;

    /**
     * Both stay null until set through the static setters; close() checks for null before
     * releasing them.
     */
    private TrackHandler trackHandler = null;
    private Track[] tracks = null;

    /**
     * False until the first TrackingTask run pushes the parameters to trackHandler; it is never
     * reset, so they are applied once per tracker.
     */
    private volatile boolean paramsApplied = false;
    private volatile boolean active = false;
    /**
     * Gate that admits one frame at a time: onFrame sets it with compareAndSet and the task clears
     * it as its last step.
     */
    private volatile AtomicBoolean processing = new AtomicBoolean(false);
    private volatile boolean facesFound = false;

    /**
     * Single-threaded, so the initializer from start() and the shutdown from close() run in
     * submission order.
     */
    private ExecutorService controlExecutor = null;
    private ExecutorService trackExecutor = null;
    /**
     * Guards the isShutdown check with execute in onFrame against shutdown in close(), so a task
     * is never queued after shutdown.
     */
    private final Object lock = new Object();


    /**
     * Both callbacks run on the track executor thread, not on the thread that calls onFrame.
     */
    public interface ResultListener {
        void onNoFaces(CapturedFrame frame);

        void onFaces(ArrayList<FaceKeypoints> faceKeypoints);
    }

    /**
     * Static fields are shared by every FaceTracker instance, and each constructor call replaces
     * the counter.
     */
    private static FpsCounter fpsCounter = null;
    private static int frameCount = 0;

    /**
     * One task instance is reused for every frame; overwriting its frame works only because the
     * processing gate keeps a single submission in flight.
     */
    private TrackingTask pendingTask = null;
    /**
     * Volatile so close() clearing it is seen by the tracking thread, which reads it once into a
     * local.
     */
    private volatile ResultListener listener = null;

    public FaceTracker(ImageSize2 config, ScaledImageLayout layout) {
        this.config = config;
        this.trackExecutor = Executors.newSingleThreadExecutor();
        this.controlExecutor = Executors.newSingleThreadExecutor();
        this.fpsCounter = new FpsCounter();
        this.frameMapper = buildTracker(layout);
    }

    /**
     * Builds the FrameMapper that onFrame uses to convert camera images, configured with the given
     * layout's transform.
     */
    private static FrameMapper buildTracker(ScaledImageLayout layout) {
        return new FrameMapper.FrameMapperBuilder()
                .setTransform(layout)
                .build();
    }

    // Static accessors to the tracker's state.
    static TrackHandler getTrackHandler(FaceTracker tracker) {
        return tracker.trackHandler;
    }

    static void setPendingTask(FaceTracker tracker, TrackingTask task) {
        tracker.pendingTask = task;
    }

    static void setTrackHandler(FaceTracker tracker, TrackHandler trackHandler) {
        tracker.trackHandler = trackHandler;
    }

    /**
     * Changes the counter shared by all instances that TrackingTask uses to decide when to log
     * FPS.
     */
    static void setFrameCount(int count) {
        frameCount = count;
    }

    static String getLogTag() {
        return logTag;
    }

    static boolean isActive(FaceTracker tracker) {
        return tracker.active;
    }

    static Object getLock(FaceTracker tracker) {
        return tracker.lock;
    }

    static FpsCounter getFpsCounter() {
        return fpsCounter;
    }

    static void setTracks(FaceTracker tracker, Track[] tracks) {
        tracker.tracks = tracks;
    }

    static void setStartTimeMs(FaceTracker tracker, long startTimeMs) {
        tracker.startTimeMs = startTimeMs;
    }

    static long getStartTimeMs(FaceTracker tracker) {
        return tracker.startTimeMs;
    }

    static ImageSize2 getConfig(FaceTracker tracker) {
        return tracker.config;
    }

    static Track[] getTracks(FaceTracker tracker) {
        return tracker.tracks;
    }

    static int getFrameCount() {
        return frameCount;
    }

    static AtomicBoolean getProcessing(FaceTracker tracker) {
        return tracker.processing;
    }

    static ExecutorService getControlExecutor(FaceTracker tracker) {
        return tracker.controlExecutor;
    }

    static void setActive(FaceTracker tracker, boolean active) {
        tracker.active = active;
    }

    static boolean isParamsApplied(FaceTracker tracker) {
        return tracker.paramsApplied;
    }

    static ExecutorService getTrackExecutor(FaceTracker tracker) {
        return tracker.trackExecutor;
    }

    static boolean isFacesFound(FaceTracker tracker) {
        return tracker.facesFound;
    }

    static void setParamsApplied(FaceTracker tracker, boolean applied) {
        tracker.paramsApplied = applied;
    }

    static void setFacesFound(FaceTracker tracker, boolean found) {
        tracker.facesFound = found;
    }

    static ResultListener getListener(FaceTracker tracker) {
        return tracker.listener;
    }

    /**
     * Processes a single image frame for facial tracking and detection.
     *
     * @param image The camera image containing the raw image data to process.
     */
    public void onFrame(androidx.camera.core.ImageProxy image) {
        // Conversion happens for every incoming image, even one that is dropped below because
        // tracking is inactive or busy.
        CapturedFrame imageFrame = frameMapper.convert(image);

        if (active) {
            // Only the caller that flips processing from false to true submits; others drop their
            // frame without waiting.
            if (processing.compareAndSet(false, true)) {

                synchronized (lock) {
                    if (!trackExecutor.isShutdown()) {
                        // pendingTask is dereferenced here, so it must be set before active
                        // becomes true.
                        pendingTask.setFrame(imageFrame);
                        trackExecutor.execute(pendingTask);
                    }
                }
            }
        }
    }

    /**
     * Closes the face tracker and releases all related resources.
     *
     * @apiNote This method:
     * - Waits up to 10 seconds for the currently running frame processing to complete before closing resources
     * - Should be called when the face tracker is no longer needed
     */
    @Override
    public void close() {
        // Cleared first so a task that reads the listener after this point reports nothing.
        listener = null;
        controlExecutor.submit(new Runnable() {
            @Override
            public void run() {
                synchronized (lock) {
                    // shutdown() lets the running task finish, and the wait below blocks the
                    // control thread for up to 10 seconds for it.
                    trackExecutor.shutdown();
                    try {
                        trackExecutor.awaitTermination(10, TimeUnit.SECONDS);
                    } catch (InterruptedException e) {
                        // On interrupt the wait ends early; the warning is logged and the tracks
                        // and handler are still closed below.
                        com.bribetra.dot.core.DebugLog.warn(logTag, "Could not terminate executors " + e.getMessage());
                    }
                }
                // Tracks and trackHandler are still null if initialization never ran.
                if (tracks != null) {
                    // Tracks are closed before the handler that created them.
                    for (Track t : tracks) {
                        t.close();
                    }
                }
                if (trackHandler != null) {
                    trackHandler.close();
                }
                // Shutting down from inside its own task is allowed; this task still completes and
                // nothing queued later runs.
                controlExecutor.shutdown();
            }
        });
    }

    /**
     * Starts the face tracking process by registering the tracking listener.
     * The actual tracking is performed in {@link TrackingTask}, which is executed during the frame processing
     * and calls back to the {@link ResultListener} provided by the client service.
     *
     * @param listener The listener to receive tracking results.
     * @apiNote Once started, use {@link #onFrame(androidx.camera.core.ImageProxy)} to process frames.
     */
    public void start(FaceTracker.ResultListener listener) {
        // The listener is stored before initialization is queued, so the first frame that is
        // tracked can already report.
        this.listener = listener;
        controlExecutor.submit(new FaceHandlerInitializer(this));
    }


    /**
     * Tracks faces in the current frame on the tracking executor and reports the results to the listener.
     */
    final class TrackingTask implements Runnable {

        /**
         * Written by onFrame right before execute(), which makes the value visible to the executor
         * thread.
         */
        private CapturedFrame frame;

        public void setFrame(CapturedFrame frame) {
            this.frame = frame;
        }

        public void run() {

            // frameCount counts up to 20, for example 19 frames pass silently and the 20th logs
            // the FPS and resets the count to 0.
            fpsCounter.tick();
            frameCount++;
            if (frameCount >= 20) {
                frameCount = 0;
                com.bribetra.dot.core.DebugLog.info(logTag, "FPS : " + fpsCounter.getFps() + " fps");
            }

            RgbImage rgbImage = ImageConverter.convert(frame);

            // For example, a config of 100 by 400 sets a minimum object size of "100" and a
            // maximum of "400", with discovery every 500 ms, plus deep tracking and the private
            // parameters.
            if (!paramsApplied) {
                trackHandler.setParam(Parameter.TRACK_MIN_OBJECT_SIZE, Integer.toString(config.getWidth()));
                trackHandler.setParam(Parameter.TRACK_MAX_OBJECT_SIZE, Integer.toString(config.getHeight()));
                trackHandler.setParam(Parameter.TRACK_DISCOVERY_FREQUENCE_MS, String.valueOf(500));
                com.bribetra.dot.core.DebugLog.info(logTag, "Setting track parameters, min face size : " + config.getWidth() + ", max face size "
                        + config.getHeight() + ", discovery [ms] : " + 500);
                trackHandler.setParam(Parameter.TRACK_DEEP_TRACK, "true");
                trackHandler.setParam("pa.enable_set_private_params", "true");
                trackHandler.setParam("track.disable_ms", "true");
                paramsApplied = true;
            }
            long trackStartTimeMs = System.currentTimeMillis();
            // trackStartTimeMs measures how long track() takes, while timestampMs is the frame
            // time relative to startTimeMs.
            long timestampMs = System.currentTimeMillis() - startTimeMs;

            // track() updates the preallocated tracks array in place; each track's state is read
            // from it right after.
            trackHandler.track(rgbImage, timestampMs, tracks);

            long trackingTimeMs = System.currentTimeMillis() - trackStartTimeMs;
            ArrayList<Track> trackedObjects = new ArrayList<>();
            // check tracks and handle lost/tracked states
            for (final Track track : tracks) {
                // TRACKED tracks are collected, LOST tracks are cleaned so they can be reused, and
                // tracks in any other state are left untouched.
                if (track.getState() == TrackState.TRACKED) {
                    trackedObjects.add(track);
                } else if (track.getState() == TrackState.LOST) {
                    track.clean();
                }
            }

            boolean newFacesFound = trackedObjects.size() > 0;

            // Reflects whether any track is TRACKED, counted before the FACE type and crop filters
            // below.
            if (newFacesFound != facesFound) {
                facesFound = newFacesFound;
            }

            com.bribetra.dot.core.DebugLog.info(logTag, "TIME 1 - Tracking of faces [ms] : " + trackingTimeMs + ", tracked objects count = " + trackedObjects.size()
                    + " timeStamp = " + timestampMs);
            ArrayList<FaceKeypoints> faceKeypoints = new ArrayList<>();

            for (int i = 0; i < trackedObjects.size(); i++) {

                // Only tracks of type FACE that have a last detection produce keypoints.
                if (trackedObjects.get(i).getType() == TrackType.FACE) {

                    Face face = trackedObjects.get(i).getFace(TrackDetectionSelection.LAST);
                    if (face != null) {
                        FaceKeypoints keypoints = FaceKeypoints.of(face, frame);
                        Point2 f = keypoints.getFaceCenter();

                        // skip faces whose center lies outside the cropped area
                        if (frame.getScaleType() == ScaleType.CENTER_CROP) {
                            // The same scale is applied on both axes and truncated to int; for
                            // example, a center of (200, 150) with scale 1.5 is tested as (300,
                            // 225) against the crop rectangle.
                            double scaleX = frame.getScale();
                            double scaleY = frame.getScale();
                            Point2 cropped = new Point2((int) (f.getX() * scaleX), (int) (f.getY() * scaleY));
                            Position position = Position.of(cropped.getX(), cropped.getY());
                            if (!frame.getCropRect().contains(position)) {
                                continue;
                            }
                        }
                        faceKeypoints.add(keypoints);
                    }
                }
            }

            // Read once so close() clearing the field cannot make it null between the check and
            // the call.
            ResultListener currentListener = listener;
            if (currentListener != null) {
                // onNoFaces is also reported when faces are tracked but all of them fall outside
                // the crop area.
                if (faceKeypoints.size() > 0) {
                    currentListener.onFaces(faceKeypoints);
                } else {
                    currentListener.onNoFaces(frame);
                }
            }
            // Cleared only after the listener returns, so a slow callback delays when the next
            // frame can be accepted.
            processing.set(false);
        }
    }
}
