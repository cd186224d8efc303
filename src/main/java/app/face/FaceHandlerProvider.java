/*
 * Lazily builds one shared FaceHandler and configures it once. The settings are full-frontal
 * cropping, a 1200 maximum detection image size, a detection speed mode chosen from the activated
 * processor modules, fast template extraction, a background ratio of 1 and an optional confidence
 * threshold. The method is synchronized, so concurrent callers receive the same instance.
 */
package app.face;

import com.bribetra.iface.FaceHandler;
import com.bribetra.iface.IFaceHandler;
import com.bribetra.iface.enums.FaceCropMethodValue;
import com.bribetra.iface.enums.FaceTemplateExtractionSpeedAccuracyMode;
import com.bribetra.iface.enums.FacedetSpeedAccuracyMode;
import com.bribetra.iface.enums.Parameter;

import dortelin.IxvoViaManager;
import dortelin.FaceConfiguration;
import modules.ModuleId;
import modules.ModuleInfo;

public final class FaceHandlerProvider {
    private static final String MAX_IMAGE_SIZE;
    private static FaceHandler instance;

    static {
        MAX_IMAGE_SIZE = Integer.toString(1200);
    }

    public static synchronized FaceHandler getFaceHandler(FaceConfiguration faceConfiguration) {
        // After the first successful build, the configuration argument is ignored.
        if (instance != null) {
            return instance;
        }
        instance = new FaceHandler();
        instance.setParam(Parameter.FACE_CROP_METHOD, FaceCropMethodValue.FULL_FRONTAL.toString());
        instance.setParam(Parameter.FACE_DET_MAX_IMAGE_SIZE, MAX_IMAGE_SIZE);
        IFaceHandler handler = instance;
        Parameter parameter = Parameter.FACEDET_SPEED_ACCURACY_MODE;
        // The first module that is DETECTION_FAST or DETECTION_BALANCED decides the mode; other
        // modules are skipped. If none is found, the instance is cleared and an exception is
        // thrown, so a later call builds the handler again.
        for (ModuleInfo info : IxvoViaManager.getInstance().getProcessors()) {
            FacedetSpeedAccuracyMode accuracyMode;
            if (info.getId() == ModuleId.DETECTION_FAST) {
                accuracyMode = FacedetSpeedAccuracyMode.FAST;
            } else if (info.getId() != ModuleId.DETECTION_BALANCED) {
                continue;
            } else {
                accuracyMode = FacedetSpeedAccuracyMode.BALANCED;
            }
            handler.setParam(parameter, accuracyMode.toString());
            instance.setParam(Parameter.FACETMPLEXT_SPEED_ACCURACY_MODE, FaceTemplateExtractionSpeedAccuracyMode.FAST.toString());
            instance.setParam(Parameter.MIN_BG_RATIO, "1");
            if (faceConfiguration != null) {
                // The threshold is scaled by 10000, so 0.6 becomes 6000.0 and is passed as
                // "6000.0".
                double threshold = faceConfiguration.getThreshold() * 10000.0d;
                instance.setParam(Parameter.FACEDET_CONFIDENCE_THRESHOLD, String.valueOf(threshold));
            }
            return instance;
        }
        instance = null;
        throw new IllegalStateException("No detection module activated.");
    }
}
