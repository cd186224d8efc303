package modules;

import java.util.Collections;
import java.util.List;

import models.ModelFile;

/**
 * One module requested from the face engine: its id, the engine version it was built for, the
 * model files it deploys and the categories it depends on.
 */
public final class ModuleInfo {
    private final ModuleId id;
    private final String version;
    private final List<ModelFile> modelFiles;
    private final List<ModuleCategory> dependencies;

    public ModuleInfo(ModuleId id, String version, List<ModelFile> modelFiles, List<ModuleCategory> dependencies) {
        this.id = id;
        this.version = version;
        this.modelFiles = Collections.unmodifiableList(modelFiles);
        this.dependencies = Collections.unmodifiableList(dependencies);
    }

    public ModuleId getId() {
        return id;
    }

    public String getVersion() {
        return version;
    }

    public List<ModelFile> getModelFiles() {
        return modelFiles;
    }

    public List<ModuleCategory> getDependencies() {
        return dependencies;
    }

    @Override
    public String toString() {
        return "ModuleInfo(id=" + id + ", version=" + version + ")";
    }
}
