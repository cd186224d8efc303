/*
 * Filter that passes a frame while its image hotspots score is at or below a threshold. Create
 * range-checks the threshold against 0.0 to 1.0 and is the only way past the private constructor.
 */
package app.sydevio

import validation.ProbabilityRange
import validation.requireInRange

class HotspotsTooHighRule private constructor(
    private val threshold: Double
) : SydeVioFilter {
    override fun getLabel(): String = "HOTSPOTS_SCORE_TOO_HIGH"
    override fun getRequiredKeys(): Set<String> = setOf("DOCUMENT_OUT_OF_BOUNDS")

    override fun accepts(documentAutoCaptureFrameParameters: SydeVioFrameParameters): Boolean {
        // Threshold 0.1 accepts a score of 0.1 and rejects 0.11.
        return documentAutoCaptureFrameParameters.imageParameters.hotspots <= threshold
    }

    companion object {
        fun requireValidThreshold(threshold: Double) {
            threshold requireInRange (ProbabilityRange.of(0.0, 1.0))
        }

        fun create(threshold: Double): HotspotsTooHighRule {
            requireValidThreshold(threshold)
            return HotspotsTooHighRule(threshold)
        }
    }
}
