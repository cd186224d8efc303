/*
 * Checks the mask score in FaceMetrics against a MASK quality rule, which the constructor
 * enforces. Each evaluate call builds a fresh step. Only a score above the strict range sets a
 * message. Unlike the glasses rule there is no null check; FaceQualityCalculator reports 0.0 when
 * no MASK rule is present.
 */
package app.face;

import dortelin.DimenResources;
import dortelin.DrawableResources;
import dortelin.StringResources;
import app.camera.quality.FaceAttribute2;
import app.camera.quality.QualityRule;
import app.camera.quality.ValueRange;

public final class MaskAttributeRule extends CaptureStep {
    private final QualityRule rule;

    public MaskAttributeRule(QualityRule rule) {
        if (rule.getAttribute() != FaceAttribute2.MASK) {
            throw new IllegalArgumentException("Unexpected argument " + rule.getAttribute());
        }
        this.rule = rule;
    }

    @Override
    public final CaptureStep evaluate(FaceMetrics metrics) {
        MaskAttributeRule step = new MaskAttributeRule(rule);
        // Classifies the same score more than once; a low or in-range value leaves the message
        // null.
        step.message = rule.getStrictRange().classify(metrics.getMask()) == ValueRange.RangeStatus.TOO_HIGH ? Integer.valueOf(StringResources.maskTooHighMessage) : null;
        step.inRange = rule.getStrictRange().classify(metrics.getMask()) == ValueRange.RangeStatus.IN_RANGE;
        step.stable = rule.getTargetRange().classify(metrics.getMask()) == ValueRange.RangeStatus.IN_RANGE;
        return step;
    }

    @Override
    public final int getKind() {
        return DrawableResources.faceAttributeDrawable;
    }

    @Override
    public final int getPhase() {
        return DimenResources.faceAttributeDimen;
    }
}
