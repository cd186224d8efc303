package model;

/**
 * Raw resources holding the document OCR models that ModelProvider reads.
 */
public final class ModelFile {
    public static final int SEQUENCER_MODEL = ph.dranerex.tallano.R.raw.ocr_sequencer_model;
    public static final int FEATURE_MODEL = ph.dranerex.tallano.R.raw.ocr_feature_model;

    private ModelFile() {
    }
}
