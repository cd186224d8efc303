/*
 * Decides whether one ConditionsInfo passes. It passes only when it has been evaluated and its
 * value lies within its inclusive min and max, e.g. 0.5 passes for 0.5..1.0.
 */
package app.face;

import com.bribetra.iface.ConditionsInfo;

public final class ConditionEvaluator {

    public ConditionEvaluator(ConditionsInfo info) {
        this.info = info;
    }


    public boolean isSatisfied() {
        if (!info.isEvaluated()) {
            return false;
        }
        return Float.compare(info.getValue(), info.getRangeMin()) >= 0
                && Float.compare(info.getValue(), info.getRangeMax()) <= 0;
    }


    private final ConditionsInfo info;

}
