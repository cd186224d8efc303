/*
 * Rejects a module list that holds more than one module from any ModuleCategory, by throwing
 * IllegalArgumentException.
 */
package app.face;

import java.util.List;

import modules.ModuleCategory;
import modules.ModuleId;
import modules.ModuleInfo;

public final class ModuleCategoryValidator implements ResultsCallback {
    @Override
    public void onResults(List<ModuleInfo> modules) {
        for (ModuleCategory category : ModuleCategory.values()) {
            int counter = 0;
            for (ModuleId id : category.getModules()) {
                for (ModuleInfo module : modules) {
                    // Every matching entry counts, so listing the same module twice also exceeds
                    // the limit.
                    if (module.getId() == id) {
                        counter++;
                    }
                }
            }
            if (counter > 1) {
                throw new IllegalArgumentException("Requested modules contain more than one modules in category: " + category);
            }
        }
    }
}
