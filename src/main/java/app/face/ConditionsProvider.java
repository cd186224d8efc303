/*
 * Resolves a ConditionsId to the conditions string that PassiveLivenessNearbyEvaluator hands to
 * ConditionsEvaluator.
 */
package app.face;

import com.bribetra.iface.enums.ConditionsId;

public interface ConditionsProvider {
    String lookup(ConditionsId conditionsId);
}
