/*
 * Declares the callback that CameraActivityBase invokes once, passing the activity as a
 * CaptureActivity.
 */
package ph.dranerex.tallano.camera.impl;

public interface CameraActivityInjector {
    void injectActivity(CaptureActivity activity);
}
