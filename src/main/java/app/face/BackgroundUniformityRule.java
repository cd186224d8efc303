/*
 * Turns one FaceMetrics reading into a new CaptureStep that carries an instruction message and two
 * flags. evaluate never changes the rule it is called on; it returns a fresh instance built from
 * the same config.
 */
package app.face;

import app.camera.quality.FaceAttribute2;
import app.camera.quality.QualityRule;
import app.camera.quality.ValueRange.RangeStatus;
import dortelin.DimenResources;
import dortelin.DrawableResources;
import dortelin.StringResources;

/**
 * Evaluates the background uniformity from FaceMetrics against the rule's ranges; the constructor
 * accepts only a BACKGROUND_UNIFORMITY rule.
 */
public final class BackgroundUniformityRule extends CaptureStep {
    private final QualityRule config;

    public BackgroundUniformityRule(QualityRule config) {
        super();
        if (config.getAttribute() != FaceAttribute2.BACKGROUND_UNIFORMITY) {
            throw new IllegalArgumentException("Unexpected argument " + config.getAttribute());
        }
        this.config = config;
    }

    @Override
    public final CaptureStep evaluate(FaceMetrics metrics) {
        Double uniformity = metrics.getBackgroundUniformity();
        // A null value means the builder's setBackgroundUniformity was never given a value, so
        // evaluation fails instead of guessing one.
        if (uniformity == null) {
            throw new IllegalStateException("Background Uniformity is not being calculated.");
        }

        CaptureStep step = new BackgroundUniformityRule(config);
        // Only TOO_LOW produces a message. Any other status clears it, including a value above the
        // strict range, so a high value fails inRange without any instruction.
        switch (config.getStrictRange().classify(uniformity)) {
            case TOO_LOW -> step.message = StringResources.background_uniformity_too_low;
            default -> step.message = null;
        }
        step.inRange = config.getStrictRange().classify(uniformity) == RangeStatus.IN_RANGE;
        // stable is checked against the target range separately from inRange. For example, a value
        // inside the strict range but outside the target range gives inRange true and stable
        // false.
        step.stable = config.getTargetRange().classify(uniformity.doubleValue()) == RangeStatus.IN_RANGE;
        return step;
    }

    @Override
    public final int getPhase() {
        return DimenResources.quality_rule_color;
    }

    @Override
    public final int getKind() {
        return DrawableResources.quality_rule_icon;
    }
}
