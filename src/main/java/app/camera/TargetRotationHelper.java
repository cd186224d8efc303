/*
 * Applies a target rotation to a CameraX use-case config builder. When the change is a quarter
 * turn, it also swaps the stored target resolution's width and height so the resolution matches
 * the new orientation. The builder is cast both to read its config as an ImageOutputConfig and to
 * write through ImageOutputConfig.Builder, so it must support both.
 */
package app.camera;

import android.util.Size;

import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.core.impl.UseCaseConfig;

import androidx.camera.core.impl.utils.CameraOrientationUtil;

public final class TargetRotationHelper {
    public static void applyRotation(UseCaseConfig.Builder<?, ?, ?> mBuilder, int targetRotation) {

        ImageOutputConfig imageOutputConfig = (ImageOutputConfig) mBuilder.getUseCaseConfig();

        // -1 when no target rotation is set
        int oldTargetRotation = imageOutputConfig.getTargetRotation(-1);

        // Set the target rotation to the builder
        if (oldTargetRotation == -1 || oldTargetRotation != targetRotation) {
            ImageOutputConfig.Builder configBuilder = (ImageOutputConfig.Builder) mBuilder;
            configBuilder.setTargetRotation(targetRotation);
        }

        // If the target rotation changes by 90 degrees, flip the target dimensions.
        if (oldTargetRotation != -1
                && targetRotation != -1
                && oldTargetRotation != targetRotation) {
            // Both rotations are known to be set here, since -1 has no degree value to convert.
            int oldRotationDegrees = CameraOrientationUtil.surfaceRotationToDegrees(oldTargetRotation);
            int newRotationDegrees = CameraOrientationUtil.surfaceRotationToDegrees(targetRotation);

            // From 0 to 90 degrees gives 90, so 1280x720 becomes 720x1280; from 90 to 270 gives
            // 180 % 180 = 0, so no swap.
            if (Math.abs(oldRotationDegrees - newRotationDegrees) % 180 == 90) {
                Size originalTargetResolution = imageOutputConfig.getTargetResolution(null);

                if (originalTargetResolution != null) {
                    // Swap the target resolution dimensions.
                    ImageOutputConfig.Builder configBuilder = (ImageOutputConfig.Builder) mBuilder;
                    configBuilder.setTargetResolution(new Size(
                            originalTargetResolution.getHeight(), originalTargetResolution.getWidth()));
                }
            }
        }
    }
}
