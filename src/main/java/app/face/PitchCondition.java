/*
 * Checks the face pitch angle for a capture step. The constructor rejects any rule that is not for
 * PITCH_ANGLE, and evaluate() returns a new PitchCondition rather than changing this one. The
 * strict range sets the too-low or too-high message and inRange, while the target range decides
 * stable.
 */
package app.face;

import app.camera.quality.FaceAttribute2;
import app.camera.quality.ValueRange.RangeStatus;
import app.camera.quality.QualityRule;
import dortelin.DimenResources;
import dortelin.DrawableResources;
import dortelin.StringResources;

public final class PitchCondition extends CaptureStep {
    private final QualityRule definition;

    public PitchCondition(QualityRule definition) {
        if (definition.getAttribute() != FaceAttribute2.PITCH_ANGLE) {
            throw new IllegalArgumentException("Unexpected argument " + definition.getAttribute());
        }
        this.definition = definition;
    }

    @Override
    public int getKind() {
        return DrawableResources.pitch;
    }

    @Override
    public int getPhase() {
        return DimenResources.pitch;
    }

    @Override
    public CaptureStep evaluate(FaceMetrics metrics) {
        Integer message = null;
        // Below the strict range gives pitchTooLow and above it gives pitchTooHigh; inside it the
        // message stays null.
        if (definition.getStrictRange().classify(metrics.getPitch()) == RangeStatus.TOO_LOW) {
            message = StringResources.pitchTooLow;
        } else if (definition.getStrictRange().classify(metrics.getPitch()) == RangeStatus.TOO_HIGH) {
            message = StringResources.pitchTooHigh;
        }

        CaptureStep output = new PitchCondition(definition);
        output.message = message;
        output.inRange =
                definition.getStrictRange().classify(metrics.getPitch()) == RangeStatus.IN_RANGE;
        // Stable is judged by the target range, separately from the strict range that sets
        // inRange.
        output.stable =
                definition.getTargetRange().classify(metrics.getPitch().doubleValue()) == RangeStatus.IN_RANGE;

        return output;
    }
}
