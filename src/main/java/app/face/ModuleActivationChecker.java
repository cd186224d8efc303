package app.face;

import dortelin.IxvoViaManager;
import modules.ModuleCategory;

public final class ModuleActivationChecker {
    /**
     * Ensures that module category is activated by checking with {@link IxvoViaManager}.
     */
    public static void requireActive(ModuleCategory category) {
        // Throws IllegalStateException whenever addProcessor returns false for this category.
        if (!IxvoViaManager.getInstance().addProcessor(category)) {
            throw new IllegalStateException("Module category: '" + category + "' is not activated.");
        }
    }
}
