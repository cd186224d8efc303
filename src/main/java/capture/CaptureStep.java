/*
 * Each of the eleven constants stores the fully qualified name of one class, obtained with
 * Class.getName, so the string tracks renames of that class. getCaptureStepName hands it back.
 * values() and ordinal() reflect declaration order, with PRESENCE first and LIGHT last.
 */
package capture;

import app.face.BackgroundUniformityRule;
import app.face.EyeStatusStep;
import app.face.GlassStatusRule;
import app.face.CombinedQualityFilter;
import app.face.MaskAttributeRule;
import app.face.MouthStatusFilter;
import app.face.PitchCondition;
import app.face.PositionRule;
import app.face.NonNullFilter;
import app.face.ProximityStep;
import app.face.YawAngleRule;

/**
 * This enum maps each capture step to the class name of its step implementation.
 */
public enum CaptureStep {
    PRESENCE(NonNullFilter.class.getName()),
    PROXIMITY(ProximityStep.class.getName()),
    POSITION(PositionRule.class.getName()),
    BACKGROUND_UNIFORMITY(BackgroundUniformityRule.class.getName()),
    PITCH_ANGLE(PitchCondition.class.getName()),
    YAW_ANGLE(YawAngleRule.class.getName()),
    EYE_STATUS(EyeStatusStep.class.getName()),
    GLASS_STATUS(GlassStatusRule.class.getName()),
    MASK(MaskAttributeRule.class.getName()),
    MOUTH_STATUS(MouthStatusFilter.class.getName()),
    LIGHT(CombinedQualityFilter.class.getName());

    /**
     * Set once in the constructor and never changed, so each constant's name is fixed.
     */
    private final String captureStepName;

    CaptureStep(String captureStepName) {
        this.captureStepName = captureStepName;
    }

    public String getCaptureStepName() {
        return captureStepName;
    }
}
