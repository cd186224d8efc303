/*
 * Checks the modules delivered to onResults. For each module, each category listed in its
 * dependencies must be satisfied by at least one module in the same list. A module with no
 * dependencies passes. Any failure is rethrown as IllegalArgumentException naming the module, with
 * the category error as its cause.
 */
package app.face;

import java.util.Iterator;
import java.util.List;

import modules.ModuleId;
import modules.ModuleCategory;
import modules.ModuleInfo;

public final class ModuleDependencyValidator implements ResultsCallback {
    // Every category needs at least one of its modules among the requested ones.
    private static void checkAlternatives(List requestedModule, List dependentAlternatives) {
        // The label lets a match jump straight to the next category, skipping the remaining
        // modules and ids.
        loop0:
        for (ModuleCategory category : (List<ModuleCategory>) dependentAlternatives) {
            for (ModuleInfo info : (List<ModuleInfo>) requestedModule) {
                for (ModuleId moduleId : category.getModules()) {
                    if (info.getId() == moduleId) {
                        continue loop0;
                    }
                }
            }
            throw new IllegalArgumentException("Requested modules do not contain any of alternative dependent modules in category: " + category);
        }
    }

    @Override
    public final void onResults(List<ModuleInfo> modules) {
        Iterator it = modules.iterator();
        while (it.hasNext()) {
            ModuleInfo info = (ModuleInfo) it.next();
            try {
                // The whole delivered list is checked each time, so a module can satisfy a
                // dependency of any other module, and of itself.
                checkAlternatives(modules, info.getDependencies());
            } catch (Exception e) {
                throw new IllegalArgumentException("Missing dependency of requested module " + info, e);
            }
        }
    }
}
