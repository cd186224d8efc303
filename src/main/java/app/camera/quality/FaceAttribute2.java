/*
 * Attributes that quality rules are keyed by. Each constant's ordinal serves as a rule's hash
 * code, so reordering changes hash codes.
 */
package app.camera.quality;

public enum FaceAttribute2 {
    POSITION,
    PROXIMITY,

    GLASS_STATUS,
    BACKGROUND_UNIFORMITY,

    PITCH_ANGLE,
    YAW_ANGLE,

    EYE_STATUS,
    MASK,
    MOUTH_STATUS,

    LIGHT,
    BRIGHTNESS,
    CONTRAST,
    SHADOW,
    SHARPNESS,
    UNIQUE_INTENSITY_LEVELS,

    FACE_CONFIDENCE;
}
