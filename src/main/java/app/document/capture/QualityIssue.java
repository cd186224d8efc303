/*
 * Nine kinds of capture quality problem, as plain constants with no data or behavior.
 */
package app.document.capture;

public enum QualityIssue {
    BRIGHTNESS_TOO_HIGH,
    BRIGHTNESS_TOO_LOW,
    DOCUMENT_DOES_NOT_FIT_PLACEHOLDER,
    DOCUMENT_NOT_DETECTED,
    DOCUMENT_OUT_OF_BOUNDS,
    HOTSPOTS_SCORE_TOO_HIGH,
    MRZ_NOT_VALID,
    SHARPNESS_TOO_LOW,
    SIZE_TOO_SMALL
}
