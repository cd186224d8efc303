/*
 * Keeps only camera frames whose capture has settled, in a bounded pool, and discards the rest.
 * offer reads each frame's capture result. A frame whose focus, exposure and white balance have
 * all settled goes to the parent pool, which hands its oldest frame to the eviction listener when
 * full. Any other frame goes straight to that listener.
 */
package app.camera;

import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.CameraCaptureMetaData.AeState;
import androidx.camera.core.impl.CameraCaptureMetaData.AfState;
import androidx.camera.core.impl.CameraCaptureMetaData.AwbState;
import androidx.camera.core.impl.CameraCaptureResult;
import androidx.camera.core.impl.CameraCaptureResults;

import androidx.camera.core.ImageInfo;

public final class FocusAwarePool extends BoundedPool<ImageProxy> {

    public FocusAwarePool(int maxSize, EvictionListener<ImageProxy> onEvict) {
        super(maxSize, onEvict);
    }

    /**
     * Passive and locked focus both count as focused; exposure and white balance must each report
     * CONVERGED.
     */
    private boolean isFocusConverged(ImageInfo imageAcquisitionContext) {
        CameraCaptureResult cameraCaptureResult = CameraCaptureResults.retrieveCameraCaptureResult(imageAcquisitionContext);

        if (cameraCaptureResult.getAfState() != AfState.LOCKED_FOCUSED
                && cameraCaptureResult.getAfState() != AfState.PASSIVE_FOCUSED) {

            return false;
        }


        if (cameraCaptureResult.getAeState() != AeState.CONVERGED) {
            return false;
        }

        if (cameraCaptureResult.getAwbState() != AwbState.CONVERGED) {
            return false;
        }

        return true;
    }

    public void offer(ImageProxy image) {

        if (isFocusConverged(image.getImageInfo())) {
            super.release(image);

        } else {
            onEvict.onEvicted(image);
        }
    }
}
