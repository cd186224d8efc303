/*
 * A capture step that judges the proximity value against a rule, which must be for the PROXIMITY
 * attribute. Each call to evaluate returns a new step. The step is in range when the strict range
 * classifies the value as IN_RANGE, and stable when the target range does. A message is always
 * set.
 */
package app.face;

import app.camera.quality.FaceAttribute2;
import app.camera.quality.ValueRange;
import app.camera.quality.QualityRule;

import dortelin.ColorResources;
import dortelin.DrawableResources;
import dortelin.StringResources;

public final class ProximityStep extends CaptureStep {
    private final QualityRule proximitySensor;

    /**
     * A rule for any other attribute throws IllegalArgumentException.
     */
    public ProximityStep(QualityRule proximitySensor) {
        if (proximitySensor.getAttribute() == FaceAttribute2.PROXIMITY) {
            this.proximitySensor = proximitySensor;
            return;
        }
        throw new IllegalArgumentException("Unexpected argument " + proximitySensor.getAttribute());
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
        // The general hint remains when the strict range returns any result other than TOO_LOW or
        // TOO_HIGH, so an in-range frame still carries a message.
        int result = StringResources.PROXIMITY_HINT;
        ProximityStep step = new ProximityStep(proximitySensor);
        step.inRange = proximitySensor.getStrictRange().classify(metrics.getProximity()) == ValueRange.RangeStatus.IN_RANGE;
        step.stable = proximitySensor.getTargetRange().classify(metrics.getProximity()) == ValueRange.RangeStatus.IN_RANGE;

        switch (proximitySensor.getStrictRange().classify(metrics.getProximity())) {
            case TOO_LOW:
                result = StringResources.PROXIMITY_TOO_LOW;
                break;
            case TOO_HIGH:
                result = StringResources.PROXIMITY_TOO_HIGH;
                break;
            default:
                break;
        }
        step.message = Integer.valueOf(result);
        return step;
    }
}
