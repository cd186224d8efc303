/*
 * Picks a face-size check from the processors that IxvoViaManager reports: a fast detection module
 * yields FaceSizeValidator2, a balanced one FaceSizeValidator.
 */
package app.face;

import modules.ModuleId;
import modules.ModuleInfo;
import dortelin.IxvoViaManager;

public final class DetectionModuleFactory {

    public static FaceSizeCheck createDetector() {
        var modules = IxvoViaManager.getInstance().getProcessors();
        // List order decides, so the first fast or balanced entry wins; other module ids are
        // passed over.
        for(ModuleInfo worker : modules)
            if(worker.getId() == ModuleId.DETECTION_FAST)
                return new FaceSizeValidator2();
            else if(worker.getId() == ModuleId.DETECTION_BALANCED)
                return new FaceSizeValidator();
        throw new IllegalStateException("No detection module activated.");
    }

}
