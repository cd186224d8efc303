/*
 * Checks yaw in FaceMetrics against a YAW_ANGLE quality rule, which the constructor enforces. Yaw
 * reaches the metrics unnormalized, so the rule's ranges are in engine units. Each evaluate call
 * returns a new step: too low and too high each get their own message id, inRange comes from the
 * strict range and stable from the target range.
 */
package app.face;

import dortelin.DimenResources;
import dortelin.DrawableResources;
import dortelin.StringResources;
import app.camera.quality.FaceAttribute2;
import app.camera.quality.QualityRule;
import app.camera.quality.ValueRange;

public final class YawAngleRule extends CaptureStep {
    private final QualityRule rule;

    public YawAngleRule(QualityRule rule) {
        if (rule.getAttribute() != FaceAttribute2.YAW_ANGLE) {
            throw new IllegalArgumentException("Unexpected argument " + rule.getAttribute());
        }
        this.rule = rule;
    }

    @Override
    public final CaptureStep evaluate(FaceMetrics metrics) {
        Integer num;
        switch (this.rule.getStrictRange().classify(metrics.getYaw())) {
            case TOO_LOW:
                num = Integer.valueOf(StringResources.yawTooLowMessage);
                break;
            case TOO_HIGH:
                num = Integer.valueOf(StringResources.yawTooHighMessage);
                break;
            default:
                // An in-range yaw leaves the message null, so no hint is shown.
                num = null;
                break;
        }
        YawAngleRule result = new YawAngleRule(this.rule);
        result.message = num;
        result.inRange = this.rule.getStrictRange().classify(metrics.getYaw()) == ValueRange.RangeStatus.IN_RANGE;
        result.stable = this.rule.getTargetRange().classify(metrics.getYaw()) == ValueRange.RangeStatus.IN_RANGE;
        return result;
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
