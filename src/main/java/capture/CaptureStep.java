package capture;

import face.BackgroundUniformityStep;
import app.face.EyeStatusStep;
import face.GlassStatusStep;
import face.LightStep;
import face.MaskStep;
import face.MouthStatusStep;
import face.PitchAngleStep;
import face.PositionStep;
import face.PresenceStep;
import app.face.ProximityStep;
import face.YawAngleStep;

/**
 * This enum maps each capture step to the class name of its step implementation.
 */
public enum CaptureStep {
    /**
     * Declaration order sets ordinal() and values() order, so reordering the constants changes
     * both.
     */
    PRESENCE(PresenceStep.class.getName()),
    PROXIMITY(ProximityStep.class.getName()),
    POSITION(PositionStep.class.getName()),
    BACKGROUND_UNIFORMITY(BackgroundUniformityStep.class.getName()),
    PITCH_ANGLE(PitchAngleStep.class.getName()),
    YAW_ANGLE(YawAngleStep.class.getName()),
    EYE_STATUS(EyeStatusStep.class.getName()),
    GLASS_STATUS(GlassStatusStep.class.getName()),
    MASK(MaskStep.class.getName()),
    MOUTH_STATUS(MouthStatusStep.class.getName()),
    LIGHT(LightStep.class.getName());

    /**
     * Holds the Class.getName() result, so moving or renaming a step class also changes this
     * string.
     */
    private final String captureStepName;

    CaptureStep(String captureStepName) {
        this.captureStepName = captureStepName;
    }

    public String getCaptureStepName() {
        return captureStepName;
    }
}
