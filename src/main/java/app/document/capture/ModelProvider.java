/*
 * Loads the two OCR models from raw resources on demand. Each getter reads the model file's bytes
 * again and builds a new model from them. Nothing is cached, so repeated calls repeat both the
 * read and the parse.
 */
package app.document.capture;

import model.ModelFile;
import ocr.FeatureModel;
import ocr.SequencerModel;
import app.resource.RawResourceReader;
import app.resource.ResourceReader;

public final class ModelProvider {

    private final ResourceReader modelSource;

    public ModelProvider(RawResourceReader resources) {
        this.modelSource = resources;
    }

    public final SequencerModel getSequencerModel() {
        byte[] bytes = this.modelSource.readResource(ModelFile.SEQUENCER_MODEL);
        return SequencerModel.fromBytes(bytes);
    }

    public final FeatureModel getFeatureModel() {
        byte[] bytes = this.modelSource.readResource(ModelFile.FEATURE_MODEL);
        return FeatureModel.fromBytes(bytes);
    }
}
