package app.valvono;

/**
 * Declaration order fixes the ordinals: STANDARD is 0 and STRICT is 1. Reordering changes any
 * stored ordinal.
 */
public enum ScanMode {
    STANDARD,

    STRICT,
}
