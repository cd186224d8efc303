/*
 * Quality rule for the POSITION attribute. Its constructor rejects any other rule. evaluate
 * returns a new PositionRule step whose flags come from comparing the metrics' position with the
 * strict range and the target range.
 */
package app.face;

import app.camera.quality.FaceAttribute2;
import app.camera.quality.QualityRule;
import app.camera.quality.ValueRange.RangeStatus;
import dortelin.DimenResources;
import dortelin.DrawableResources;
import dortelin.StringResources;

public final class PositionRule extends CaptureStep {
    private final QualityRule config;

    public PositionRule(QualityRule rule) {
        super();
        if (rule.getAttribute() != FaceAttribute2.POSITION) {
            throw new IllegalArgumentException("Unexpected argument " + rule.getAttribute());
        }
        this.config = rule;
    }

    @Override
    public final CaptureStep evaluate(FaceMetrics metrics) {
        // A fresh step per call leaves the flags of earlier evaluations untouched.
        CaptureStep step = new PositionRule(config);
        // Both checks use the position value: the strict range sets inRange and the target range
        // sets stable.
        step.inRange = config.getStrictRange().classify(metrics.getPosition()) == RangeStatus.IN_RANGE;
        step.stable = config.getTargetRange().classify(metrics.getPosition()) == RangeStatus.IN_RANGE;
        // Unlike the background-uniformity rule, this rule always sets its instruction message,
        // even when both flags are true.
        step.message = StringResources.position_instruction;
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
