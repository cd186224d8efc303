/*
 * Capture step that checks the mouth-status metric against one MOUTH_STATUS rule. Each evaluate
 * builds a fresh step. Its inRange comes from the rule's strict range and its stable flag from the
 * target range. A hint message is set only when the value falls below the strict range.
 */
package app.face;

import app.camera.quality.FaceAttribute2;
import app.camera.quality.QualityRule;
import app.camera.quality.ValueRange;
import dortelin.DimenResources;
import dortelin.DrawableResources;
import dortelin.StringResources;

/**
 * Kontroluje detekci stavu úst.
 */
public final class MouthStatusFilter extends CaptureStep {

    private final QualityRule rule;

    public MouthStatusFilter(QualityRule rule) {
        // Any rule for another attribute is rejected, so the step only ever reads mouth status.
        if(rule.getAttribute() != FaceAttribute2.MOUTH_STATUS)
            throw new IllegalArgumentException("Unexpected argument " + rule.getAttribute());
        this.rule = rule;
    }

    @Override
    public int getPhase() {
        return DimenResources.PHASE_CAPTURE;
    }

    @Override
    public CaptureStep evaluate(FaceMetrics m) {
        Integer msg = null;
        // Only TOO_LOW gets a message; any other status, in range or not, leaves the message null.
        switch (rule.getStrictRange().classify(m.getMouthStatus())) {
            case TOO_LOW:
                msg = StringResources.MOUTH_TOO_LOW;
                break;
            default:
        }
        var ret = new MouthStatusFilter(rule);
        ret.message = msg;
        ret.inRange = rule.getStrictRange().classify(m.getMouthStatus()) == ValueRange.RangeStatus.IN_RANGE;
        // stable can be false while inRange is true, when the value passes the strict range but
        // misses the target range.
        ret.stable = rule.getTargetRange().classify(m.getMouthStatus()) == ValueRange.RangeStatus.IN_RANGE;
        return ret;
    }

    @Override
    public int getKind() {
        return DrawableResources.ICON_HINT;
    }

}
