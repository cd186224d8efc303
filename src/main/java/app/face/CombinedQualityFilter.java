/*
 * Capture step that passes a frame only when light and every other configured quality metric lie
 * inside their rules' strict ranges. The constructor checks that each rule targets the expected
 * attribute. evaluate then builds a fresh step carrying the combined verdict, a light percentage
 * for getLevel and the status as secondary message, leaving this instance unchanged. Unlike
 * MouthStatusFilter, which uses a target range for stability, stable here simply mirrors inRange.
 */
package app.face;

import app.camera.quality.FaceAttribute2;
import app.camera.quality.QualityRule;
import app.camera.quality.ValueRange;
import dortelin.DimenResources;
import dortelin.DrawableResources;
import dortelin.StringResources;

/**
 * Kontroluje světlo a další parametry kvality snímku.
 */
public final class CombinedQualityFilter extends CaptureStep {

    /**
     * The attribute of lightCheck and faceConfidenceCheck is read unconditionally, so both must be
     * non-null; the other five may be null to skip that metric. A rule for the wrong attribute,
     * e.g. a CONTRAST rule passed as shadowCheck, throws IllegalArgumentException.
     */
    public CombinedQualityFilter(QualityRule lightCheck, QualityRule faceConfidenceCheck,
                                 QualityRule brightnessCheck, QualityRule contrastCheck, QualityRule shadowCheck, QualityRule sharpnessCheck, QualityRule intensityLevelsCheck) {
        if (lightCheck.getAttribute() != FaceAttribute2.LIGHT)
            throw new IllegalArgumentException("Unexpected argument " + lightCheck.getAttribute());

        if (faceConfidenceCheck.getAttribute() != FaceAttribute2.FACE_CONFIDENCE)
            throw new IllegalArgumentException("Unexpected argument " + faceConfidenceCheck.getAttribute());

        if(brightnessCheck != null && brightnessCheck.getAttribute() != FaceAttribute2.BRIGHTNESS)
            throw new IllegalArgumentException("Unexpected argument " + brightnessCheck.getAttribute());

        if(contrastCheck != null && contrastCheck.getAttribute() != FaceAttribute2.CONTRAST)
            throw new IllegalArgumentException("Unexpected argument " + contrastCheck.getAttribute());

        if(shadowCheck != null && shadowCheck.getAttribute() != FaceAttribute2.SHADOW)
            throw new IllegalArgumentException("Unexpected argument " + shadowCheck.getAttribute());

        if(sharpnessCheck != null && sharpnessCheck.getAttribute() != FaceAttribute2.SHARPNESS)
            throw new IllegalArgumentException("Unexpected argument " + sharpnessCheck.getAttribute());

        if(intensityLevelsCheck != null && intensityLevelsCheck.getAttribute() != FaceAttribute2.UNIQUE_INTENSITY_LEVELS)
            throw new IllegalArgumentException("Unexpected argument " + intensityLevelsCheck.getAttribute());

        this.lightCheck = lightCheck;
        this.faceConfidenceCheck = faceConfidenceCheck;
        this.brightnessCheck = brightnessCheck;
        this.contrastCheck = contrastCheck;
        this.shadowCheck = shadowCheck;
        this.sharpnessCheck = sharpnessCheck;
        this.intensityLevelsCheck = intensityLevelsCheck;
    }

    @Override
    public int getPhase() {
        return DimenResources.PHASE_CAPTURE;
    }

    @Override
    public CaptureStep evaluate(FaceMetrics m) {
        // Checks run in order and short-circuit: light, then confidence, brightness, contrast,
        // shadow, sharpness and unique intensity levels, and a null rule counts as passed. Only
        // IN_RANGE passes, so any other status from a strict range fails the whole filter.
        boolean result = lightCheck.getStrictRange().classify(m.getLight()) == ValueRange.RangeStatus.IN_RANGE
                && (faceConfidenceCheck == null || faceConfidenceCheck.getStrictRange().classify(m.getFaceConfidence()) == ValueRange.RangeStatus.IN_RANGE)
                && (brightnessCheck == null || brightnessCheck.getStrictRange().classify(m.getBrightness()) == ValueRange.RangeStatus.IN_RANGE)
                && (contrastCheck == null || contrastCheck.getStrictRange().classify(m.getContrast()) == ValueRange.RangeStatus.IN_RANGE)
                && (shadowCheck == null || shadowCheck.getStrictRange().classify(m.getShadow()) == ValueRange.RangeStatus.IN_RANGE)
                && (sharpnessCheck == null || sharpnessCheck.getStrictRange().classify(m.getSharpness()) == ValueRange.RangeStatus.IN_RANGE)
                && (intensityLevelsCheck == null || intensityLevelsCheck.getStrictRange().classify(m.getUniqueIntensityLevels()) == ValueRange.RangeStatus.IN_RANGE);

        // A new step is returned so the evaluated fields live on the result rather than on this
        // configured instance, which can be evaluated again for the next frame.
        var ret = new CombinedQualityFilter(lightCheck, faceConfidenceCheck, brightnessCheck, contrastCheck, shadowCheck, sharpnessCheck, intensityLevelsCheck);
        // The level is light as a truncated percentage, e.g. 0.876 gives 87. Values outside
        // 0..1 are not clamped.
        ret.percent = (int) (m.getLight() * 100.0);
        // status is set only by its initializer and by this copy, so the result carries
        // SECONDARY_NONE as its secondary message.
        ret.status = status;
        ret.inRange = result;
        // stable mirrors inRange; the rules' target ranges are not consulted here.
        ret.stable = result;
        return ret;
    }

    @Override
    public int getKind() {
        return DrawableResources.ICON_HINT;
    }

    /**
     * Returns the light percentage set in evaluate; an instance made directly by the constructor
     * reports 0.
     */
    @Override
    public int getLevel() {
        return percent;
    }

    /**
     * The message is the same whichever metric failed; it does not name the failing check.
     */
    @Override
    public Integer getMessage() {
        return StringResources.QUALITY_FAILED;
    }

    @Override
    public Integer getSecondaryMessage() {
        return status;
    }

    /**
     * Rules are kept as given; a null in any of the optional five disables that check in evaluate.
     */
    private final QualityRule lightCheck;
    private final QualityRule faceConfidenceCheck;
    private final QualityRule brightnessCheck;
    private final QualityRule contrastCheck;
    private final QualityRule shadowCheck;
    private final QualityRule sharpnessCheck;
    private final QualityRule intensityLevelsCheck;
    private int status = DrawableResources.SECONDARY_NONE;
    private int percent;

}
