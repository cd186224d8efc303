package modules;

/**
 * Identifiers of the face engine's modules, one per deployable model set.
 */
public enum ModuleId {
    DETECTION_FAST,
    DETECTION_BALANCED,
    PASSIVE_LIVENESS,
    VERIFICATION
}
