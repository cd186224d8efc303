package models;

/**
 * A model file of a face-engine module: the name it is deployed under and the raw resource it is
 * bundled as. The deployed copy is compared with, and copied from, that same raw resource.
 */
public final class ModelFile {
    private final String fileName;
    private final int resourceId;

    public ModelFile(String fileName, int resourceId) {
        this.fileName = fileName;
        this.resourceId = resourceId;
    }

    public String getFileName() {
        return fileName;
    }

    public int getResourceId() {
        return resourceId;
    }

    public int getCopyResourceId() {
        return resourceId;
    }
}
