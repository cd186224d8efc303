package modules;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Groups of interchangeable modules: at most one module of a category may be requested, and a
 * dependency is met by any module of the category it names.
 */
public enum ModuleCategory {
    DETECTION(ModuleId.DETECTION_FAST, ModuleId.DETECTION_BALANCED),
    PASSIVE_LIVENESS(ModuleId.PASSIVE_LIVENESS),
    VERIFICATION(ModuleId.VERIFICATION);

    private final List<ModuleId> modules;

    ModuleCategory(ModuleId... modules) {
        this.modules = Collections.unmodifiableList(Arrays.asList(modules));
    }

    public List<ModuleId> getModules() {
        return modules;
    }
}
