/*
 * Declares a single check of whether a condition string holds for a QualityService.
 */
package app.face;

public interface ConditionsEvaluator {
    boolean evaluate(QualityService activity, String condition);
}
