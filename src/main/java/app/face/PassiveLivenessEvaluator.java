/*
 * Maps a detected face to a passive-liveness attribute. Each call builds a new
 * PassiveLivenessNearbyEvaluator from the face's quality adapter plus the conditions provider and
 * evaluator held here. The no-argument constructor supplies the string-based conditions adapter
 * and the default evaluator.
 */
package app.face;

import com.bribetra.dot.face.quality.FaceAttribute;
import detection.DetectedFace;

public final class PassiveLivenessEvaluator implements AttributeMapper {
    private final ConditionsProvider iFaceAdapter;
    private final ConditionsEvaluator conditionsEvaluator;

    public PassiveLivenessEvaluator() {
        this(new ConditionsStringAdapter(), new DefaultConditionsEvaluator());
    }

    @Override
    public final FaceAttribute mapAttribute(DetectedFace detectedFace) {
        return new PassiveLivenessNearbyEvaluator(detectedFace.getFaceAdapter(), iFaceAdapter, conditionsEvaluator).evaluate();
    }

    public PassiveLivenessEvaluator(ConditionsProvider iFaceAdapter, ConditionsEvaluator conditionsEvaluator) {
        this.iFaceAdapter = iFaceAdapter;
        this.conditionsEvaluator = conditionsEvaluator;
    }
}
