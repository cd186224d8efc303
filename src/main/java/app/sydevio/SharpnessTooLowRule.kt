/*
 * Filter that passes a frame while its image sharpness is at or above a threshold. Create
 * range-checks the threshold against 0.0 to 1.0 and is the only way past the private constructor.
 */
package app.sydevio

import validation.ProbabilityRange
import validation.requireInRange

class SharpnessTooLowRule private constructor(
    private val threshold: Double
) : SydeVioFilter {
    override fun getLabel(): String = "SHARPNESS_TOO_LOW"
    override fun getRequiredKeys(): Set<String> = setOf("DOCUMENT_OUT_OF_BOUNDS")

    override fun accepts(documentAutoCaptureFrameParameters: SydeVioFrameParameters): Boolean {
        // Threshold 0.6 accepts sharpness 0.6 and rejects 0.59.
        return documentAutoCaptureFrameParameters.imageParameters.sharpness >= threshold
    }

    companion object {
        fun requireValidThreshold(threshold: Double) {
            threshold requireInRange (ProbabilityRange.of(0.0, 1.0))
        }

        fun create(threshold: Double): SharpnessTooLowRule {
            requireValidThreshold(threshold)
            return SharpnessTooLowRule(threshold)
        }
    }
}
