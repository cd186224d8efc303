/*
 * Checks the glasses score in FaceMetrics against a GLASS_STATUS quality rule. The constructor
 * rejects any other rule. evaluate does not change this instance; it returns a new step with a
 * message id, an inRange flag from the strict range and a stable flag from the target range. Only
 * a too-high score produces a message.
 */
package app.face;

import dortelin.DimenResources;
import dortelin.DrawableResources;
import dortelin.StringResources;
import app.camera.quality.FaceAttribute2;
import app.camera.quality.QualityRule;
import app.camera.quality.ValueRange;

public final class GlassStatusRule extends CaptureStep {
    private final QualityRule rule;

    public GlassStatusRule(QualityRule rule) {
        if (rule.getAttribute() != FaceAttribute2.GLASS_STATUS) {
            throw new IllegalArgumentException("Unexpected argument " + rule.getAttribute());
        }
        this.rule = rule;
    }

    @Override
    public final CaptureStep evaluate(FaceMetrics metrics) {
        Integer num;
        // The score is present only when FaceQualityCalculator found a GLASS_STATUS rule, so
        // evaluate needs that rule in the set it was given.
        if (metrics.getGlassesScore() != null) {
            switch (this.rule.getStrictRange().classify(metrics.getGlassesScore())) {
                case TOO_HIGH:
                    // A low or in-range score leaves the message null.
                    num = Integer.valueOf(StringResources.glassesTooHighMessage);
                    break;
                default:
                    num = null;
                    break;
            }
            GlassStatusRule result = new GlassStatusRule(this.rule);
            result.message = num;
            result.inRange = this.rule.getStrictRange().classify(metrics.getGlassesScore()) == ValueRange.RangeStatus.IN_RANGE;
            // The strict range decides inRange and the target range decides stable, so the two
            // flags can differ for the same score.
            result.stable = this.rule.getTargetRange().classify(metrics.getGlassesScore()) == ValueRange.RangeStatus.IN_RANGE;
            return result;
        }
        throw new IllegalStateException("Glass status is not being calculated.");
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
