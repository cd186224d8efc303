/*
 * Produces the passive-liveness-nearby attribute. It looks up that attribute's conditions string,
 * asks the ConditionsEvaluator whether the quality service meets them, reads the score, and pairs
 * the score with that outcome. Any IFaceException from these steps yields null instead of an
 * attribute, so callers must handle null.
 */
package app.face;

import com.bribetra.dot.face.quality.FaceAttribute;
import com.bribetra.iface.IFaceException;
import com.bribetra.iface.enums.ConditionsId;
import com.bribetra.iface.enums.FaceAttributeId;

/** Evaluator for PASSIVE_LIVENESS_NEARBY */
public final class PassiveLivenessNearbyEvaluator {
    private final QualityService faceAdapter;
    private final ConditionsProvider iFaceAdapter;
    private final ConditionsEvaluator conditionsEvaluator;

    public PassiveLivenessNearbyEvaluator(QualityService faceAdapter, ConditionsProvider iFaceAdapter, ConditionsEvaluator conditionsEvaluator) {
        this.faceAdapter = faceAdapter;
        this.iFaceAdapter = iFaceAdapter;
        this.conditionsEvaluator = conditionsEvaluator;
    }

    public final FaceAttribute evaluate() {
        try {
            String conditions = iFaceAdapter.lookup(ConditionsId.IFACE_CONDITIONS_ID_PASSIVE_LIVENESS_NEARBY);
            // The score is still read and returned when the preconditions are not met; only the
            // boolean flag records the failure.
            boolean preconditionsMet = conditionsEvaluator.evaluate(faceAdapter, conditions);
            double score = faceAdapter.getAttributeValue(FaceAttributeId.PASSIVE_LIVENESS_NEARBY);
            FaceAttribute of = FaceAttribute.of(score, preconditionsMet);
            return of;
        } catch(IFaceException e) {
            return null;
        }
    }
}
