/*
 * Maps each document quality issue to the R.string id of its instruction text. A value has to be
 * resolved through the app's resources before it can be shown.
 */
package quality;

/**
 * Instruction text shown for each document quality issue (string resource ids).
 */
public final class QualityErrorCode {
    /**
     * The constructor is private, so the class holds constants only and is never instantiated.
     */
    private QualityErrorCode() {
    }

    /**
     * The values are generated resource ids, which can change between builds, so anything stored
     * should use the constant's name and not its number.
     */
    public static final int BRIGHTNESS_TOO_HIGH = ph.dranerex.tallano.R.string.quality_brightness_too_high;
    public static final int BRIGHTNESS_TOO_LOW = ph.dranerex.tallano.R.string.quality_brightness_too_low;
    public static final int DOCUMENT_DOES_NOT_FIT_PLACEHOLDER = ph.dranerex.tallano.R.string.quality_document_does_not_fit_placeholder;
    public static final int DOCUMENT_NOT_DETECTED = ph.dranerex.tallano.R.string.quality_document_not_detected;
    public static final int DOCUMENT_OUT_OF_BOUNDS = ph.dranerex.tallano.R.string.quality_document_out_of_bounds;
    public static final int SIZE_TOO_SMALL = ph.dranerex.tallano.R.string.quality_size_too_small;
    public static final int HOTSPOTS_SCORE_TOO_HIGH = ph.dranerex.tallano.R.string.quality_hotspots_score_too_high;
    public static final int MRZ_NOT_VALID = ph.dranerex.tallano.R.string.quality_mrz_not_valid;
    public static final int SHARPNESS_TOO_LOW = ph.dranerex.tallano.R.string.quality_sharpness_too_low;
    /**
     * Uses the same string-resource lookup as the issue constants above.
     */
    public static final int candidateSelectionText = ph.dranerex.tallano.R.string.quality_candidate_selection;
}
