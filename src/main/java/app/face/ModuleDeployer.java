/*
 * Checks requested modules with every validator, gathers their model files and deploys them into a
 * "dot" folder under the app's files directory through ModelDeployer, comparing files by SHA-1
 * digest. After a successful deploy it records the list as the active modules. hasModule and
 * hasCategory answer from that list and return false before any deploy has succeeded.
 */
package app.face;

import android.content.Context;
import android.content.res.Resources;

import java.io.File;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import models.ModelFile;
import modules.ModuleCategory;
import modules.ModuleId;
import modules.ModuleInfo;

public final class ModuleDeployer implements ResultTag {
    private final QualityConstants digestSource;
    private List<ModuleInfo> activeModules;
    private File dotDir;

    private final List<ResultsCallback> validators;

    public ModuleDeployer(List<ResultsCallback> validators, QualityConstants digestSource) {
        this.validators = validators;
        this.digestSource = digestSource;
    }

    /**
     * Builds a fresh digest chain on each call and returns the absolute path of the model folder.
     */
    private String deployModels(Resources resources, ArrayList<ModelFile> modelFiles) throws IOException, NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("SHA-1");
        ModelDeployer deployer = new ModelDeployer(new ResourceFileComparer(resources, new StreamHasher(new Digester(digest))), resources, dotDir);
        deployer.deployModels(modelFiles);
        return deployer.getModelDir().getAbsolutePath();
    }

    public boolean hasModule(ModuleId moduleId) {
        List<ModuleInfo> list = activeModules;
        if (list == null) {
            return false;
        }
        for (ModuleInfo module : list) {
            if (module.getId() == moduleId) {
                return true;
            }
        }
        return false;
    }

    public String deployModules(Context context, List<ModuleInfo> modules) {
        if (modules == null) {
            throw new IllegalArgumentException("'modules' must not be null");
        }
        // Validators run before any file work, so a rejected list leaves the disk and
        // activeModules untouched.
        for (ResultsCallback validator : validators) {
            validator.onResults(modules);
        }
        ArrayList<ModelFile> models = new ArrayList<>();
        for (ModuleInfo module : modules) {
            models.addAll(module.getModelFiles());
        }
        dotDir = new File(context.getFilesDir(), "dot");
        if (!dotDir.exists()) {
            dotDir.mkdir();
        }
        Resources resources = context.getResources();
        // activeModules changes only after deployment succeeds. Any failure, including IOException
        // or a missing SHA-1 algorithm, is rethrown as a RuntimeException.
        try {
            String deployModels = deployModels(resources, models);
            activeModules = modules;
            return deployModels;
        } catch (Exception e) {
            throw new RuntimeException("Unable to deploy IFace models.", e);
        }
    }

    public List<ModuleInfo> getActiveModules() {
        return activeModules;
    }

    /**
     * Returns true as soon as any active module's id is listed in the category.
     */
    public boolean hasCategory(ModuleCategory categoryType) {
        List<ModuleInfo> list = activeModules;
        if (list == null) {
            return false;
        }
        for (ModuleInfo module : list) {
            for (ModuleId id : categoryType.getModules()) {
                if (module.getId() == id) {
                    return true;
                }
            }
        }
        return false;
    }
}
