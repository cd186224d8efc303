/*
 * Filter that passes a frame when the document detector's confidence reaches a threshold. Create
 * range-checks the threshold against 0.0 to 1.0 before calling the private constructor.
 */
package app.sydevio

import validation.ProbabilityRange
import validation.requireInRange

class DocumentNotDetectedRule private constructor(
    private val threshold: Double
) : SydeVioFilter {

    override fun getLabel(): String = "DOCUMENT_NOT_DETECTED"

    override fun getRequiredKeys(): Set<String> = emptySet()

    override fun accepts(documentAutoCaptureFrameParameters: SydeVioFrameParameters): Boolean {
        // Equality passes: threshold 0.5 accepts confidence 0.5 and rejects 0.49.
        return documentAutoCaptureFrameParameters.documentDetectorResult.confidence >= threshold
    }

    companion object {
        fun requireValidThreshold(threshold: Double) {
            threshold requireInRange (ProbabilityRange.of(0.0, 1.0))
        }

        fun create(threshold: Double): DocumentNotDetectedRule {
            requireValidThreshold(threshold)
            return DocumentNotDetectedRule(threshold)
        }
    }
}
