/*
 * Fetches the conditions the quality service reports for a face ID and passes only if each
 * satisfies ConditionEvaluator. It stops at the first failure, and an empty array passes.
 */
package app.face;

import com.bribetra.iface.ConditionsInfo;

public final class DefaultConditionsEvaluator implements ConditionsEvaluator {

    @Override
    public boolean evaluate(QualityService faceAdapter, String faceID) {
        var conditions = faceAdapter.getConditions(faceID);
        for (ConditionsInfo condition : conditions) {
            if (!new ConditionEvaluator(condition).isSatisfied()) {
                return false;
            }
        }
        return true;
    }

}
