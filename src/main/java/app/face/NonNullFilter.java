/*
 * Capture step that passes whenever a metrics object is present. evaluate returns a new step with
 * inRange and stable both set from m != null. The message always names a missing face.
 */
package app.face;

import dortelin.DimenResources;
import dortelin.DrawableResources;
import dortelin.StringResources;

/**
 * Kontroluje, zda byla nalezena tvář v obraze.
 */
public final class NonNullFilter extends CaptureStep {

    @Override
    public int getPhase() {
        return DimenResources.PHASE_CAPTURE;
    }

    @Override
    public CaptureStep evaluate(FaceMetrics m) {
        var ret = new NonNullFilter();
        ret.inRange = m != null;
        ret.stable = m != null;
        return ret;
    }

    @Override
    public int getKind() {
        return DrawableResources.ICON_HINT;
    }

    @Override
    public Integer getMessage() {
        return StringResources.FACE_MISSING;
    }

}
