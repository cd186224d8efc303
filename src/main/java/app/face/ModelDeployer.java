/*
 * Makes the iface-models folder under baseDir match a list of model files. Any file whose name is
 * not listed is deleted. Each listed model is then copied from raw resources unless the deployed
 * file already matches its stored digest. getModelDir returns null until deployModels has run.
 */
package app.face;

import android.content.res.Resources;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import models.ModelFile;

public final class ModelDeployer {
    private final ResourceCopier rawCopier;
    private final QualityMarker source;
    private File modelDir;

    private final File baseDir;

    /**
     * deployModels casts source to ResourceFileComparer, so it must be one even though the field
     * is typed as QualityMarker.
     */
    public ModelDeployer(ResourceFileComparer source, Resources resources, File baseDir) {
        this.source = source;
        this.baseDir = baseDir;
        rawCopier = new ResourceCopier(resources);
    }

    public void deployModels(ArrayList<ModelFile> modules) throws IOException {
        modelDir = new File(baseDir, "iface-models");
        if (!modelDir.exists()) {
            modelDir.mkdir();
        }
        ArrayList<String> existingModuleNames = new ArrayList<>();
        for (ModelFile deployedModel : modules) {
            existingModuleNames.add(deployedModel.getFileName());
        }
        ArrayList<File> redundantModules = new ArrayList<>();
        for (File deployedModel : modelDir.listFiles()) {
            if (!existingModuleNames.contains(deployedModel.getName())) {
                redundantModules.add(deployedModel);
            }
        }
        // Deletion waits until the listing is complete, so the loop over listFiles never sees a
        // changing directory.
        for (File redundantModule : redundantModules) {
            redundantModule.delete();
        }
        // Copy a model only when the deployed file does not match the bundled one
        for (ModelFile model : modules) {
            File target = new File(modelDir, model.getFileName());
            // getResourceId names the resource holding the expected digest, and getCopyResourceId
            // names the content that is written. A missing target never matches, so it is always
            // copied.
            if (!((ResourceFileComparer) source).matchesResource(model.getResourceId(), target)) {
                rawCopier.copyRawResource(model.getCopyResourceId(), target);
            }
        }
    }

    public File getModelDir() {
        return modelDir;
    }
}
