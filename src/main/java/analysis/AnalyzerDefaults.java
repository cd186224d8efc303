package analysis;

import android.graphics.Matrix;
import android.util.Size;

import androidx.camera.core.ImageAnalysis;

/**
 * The default answers of {@link ImageAnalysis.Analyzer}, for analyzers written in Java that
 * spell out every method.
 */
public final class AnalyzerDefaults {
    private AnalyzerDefaults() {
    }

    /** No preferred resolution: the analysis use case's own setting applies. */
    public static Size getDefaultTargetResolution(ImageAnalysis.Analyzer analyzer) {
        return null;
    }

    /** Coordinates stay those of the camera frame. */
    public static int getTargetCoordinateSystem(ImageAnalysis.Analyzer analyzer) {
        return ImageAnalysis.COORDINATE_SYSTEM_ORIGINAL;
    }

    /** Frames are analyzed in their own coordinates, so the transform is not needed. */
    public static void updateTransform(ImageAnalysis.Analyzer analyzer, Matrix matrix) {
    }
}
