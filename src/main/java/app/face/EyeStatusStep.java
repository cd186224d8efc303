/*
 * A capture step that judges the frame's eye-status value against a rule, which must be for the
 * EYE_STATUS attribute. evaluate builds a fresh step from each frame's metrics. The step is in
 * range when the strict range classifies the value as IN_RANGE, and stable when the target range
 * does.
 */
package app.face;

import app.camera.quality.FaceAttribute2;
import app.camera.quality.ValueRange;
import app.camera.quality.QualityRule;

import dortelin.ColorResources;
import dortelin.DrawableResources;
import dortelin.StringResources;

/**
 * A step that scores the frame's eye status against the eye-status rule.
 */
public final class EyeStatusStep extends CaptureStep {
    private final QualityRule eyeStatus;

    /**
     * A rule for any other attribute throws IllegalArgumentException. evaluate reuses the rule
     * already accepted here, so its copies pass this check.
     */
    public EyeStatusStep(QualityRule eyeStatus) {
        if (eyeStatus.getAttribute() == FaceAttribute2.EYE_STATUS) {
            this.eyeStatus = eyeStatus;
            return;
        }
        throw new IllegalArgumentException("Unexpected argument " + eyeStatus.getAttribute());
    }

    @Override
    public int getKind() {
        return DrawableResources.ICON;
    }

    @Override
    public int getPhase() {
        return ColorResources.PHASE;
    }

    @Override
    public CaptureStep evaluate(FaceMetrics metrics) {
        Integer message;
        // Only a TOO_LOW result from the strict range produces a hint; every other result leaves
        // the message null.
        switch (eyeStatus.getStrictRange().classify(metrics.getEyeStatus())) {
            case TOO_LOW:
                message = StringResources.EYE_STATUS_TOO_LOW;
                break;
            default:
                message = null;
                break;
        }
        // This instance is left unchanged, which is why callers must keep the step that evaluate
        // returns.
        EyeStatusStep step = new EyeStatusStep(eyeStatus);
        step.message = message;
        step.inRange = eyeStatus.getStrictRange().classify(metrics.getEyeStatus()) == ValueRange.RangeStatus.IN_RANGE;
        step.stable = eyeStatus.getTargetRange().classify(metrics.getEyeStatus()) == ValueRange.RangeStatus.IN_RANGE;
        return step;
    }
}
