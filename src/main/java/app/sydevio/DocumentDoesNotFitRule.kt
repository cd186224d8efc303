/*
 * Filter that passes a frame when the detected document corners score below a threshold under a
 * CornerAlignmentScorer built around a placeholder rectangle. createWithThreshold range-checks the
 * threshold against 0.0 to 1.0 and builds the scorer, and create calls it with a default threshold
 * of .035.
 */
package app.sydevio

import app.document.capture.CornerAlignmentScorer
import app.document.capture.CornerMetric
import geometry.NormalizedRectangle
import validation.ProbabilityRange
import validation.requireInRange

class DocumentDoesNotFitRule private constructor(
    private val fitChecker: CornerMetric,
    private val threshold: Double
) : SydeVioFilter {
    override fun getLabel(): String = "DOCUMENT_DOES_NOT_FIT_PLACEHOLDER"
    override fun getRequiredKeys(): Set<String> = emptySet()

    override fun accepts(documentAutoCaptureFrameParameters: SydeVioFrameParameters): Boolean {
        // The comparison is strictly less than, so a score equal to the threshold rejects the
        // frame, unlike the brightness rules where equality passes.
        return fitChecker.measure(documentAutoCaptureFrameParameters.documentDetectorResult.corners) < threshold
    }

    companion object {
        public fun createWithThreshold(placeholderNormalizedRectangle: NormalizedRectangle, threshold: Double): DocumentDoesNotFitRule {
            threshold requireInRange (ProbabilityRange.of(0.0, 1.0))
            val fitChecker = CornerAlignmentScorer(placeholderNormalizedRectangle)
            return DocumentDoesNotFitRule(fitChecker, threshold)
        }

        fun create(placeholderNormalizedRectangle: NormalizedRectangle): DocumentDoesNotFitRule {
            return createWithThreshold(placeholderNormalizedRectangle, .035)
        }
    }
}
