/*
 * Sets up tracking state on a FaceTracker. It obtains a FaceHandler while holding a lock on
 * FaceHandlerProvider, then builds one TrackHandler and two Tracks that share it. It installs a
 * new TrackingTask, records the start time, and only then marks the tracker active.
 */
package app.face;

import com.bribetra.dot.core.DebugLog;
import com.bribetra.iface.FaceHandler;
import com.bribetra.iface.Track;
import com.bribetra.iface.TrackHandler;

final class FaceHandlerInitializer implements Runnable {
    final FaceTracker owner;

    FaceHandlerInitializer(FaceTracker owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Returns early when the tracker is already active, so a second run does not replace
        // existing tracks.
        if (FaceTracker.isActive(owner)) {
            return;
        }
        DebugLog.info(FaceTracker.getLogTag(), "Initializing FaceHandler and VisualObjects.");
        FaceHandler faceHandler;

        synchronized (FaceHandlerProvider.class) {
            faceHandler = FaceHandlerProvider.getFaceHandler(null);
        }

        FaceTracker.setTrackHandler(owner, new TrackHandler(faceHandler));
        FaceTracker.setTracks(owner, new Track[2]);
        for (int i = 0; i < FaceTracker.getTracks(owner).length; ++i) {
            TrackHandler trackHandler = FaceTracker.getTrackHandler(owner);
            FaceTracker.getTracks(owner)[i] = new Track(trackHandler);
        }

        FaceTracker.setPendingTask(owner, owner.new TrackingTask());

        FaceTracker.setStartTimeMs(owner, System.currentTimeMillis());
        // Set last so that the active flag is raised only after the tracks, the task and the start
        // time all exist.
        FaceTracker.setActive(owner, true);

        DebugLog.info(FaceTracker.getLogTag(), "FaceHandler and VisualObjects have been initialized.");
    }
}
