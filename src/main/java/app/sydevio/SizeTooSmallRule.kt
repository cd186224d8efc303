/*
 * Filter that passes a frame only when the shortest side of the detected document quadrilateral is
 * at least a minimum length. The private extension measures the four sides with hypot and takes
 * their minimum. Create checks the minimum against 0.0 to 1.0 first.
 */
package app.sydevio

import com.bribetra.dot.document.image.Corners
import java.util.Collections
import kotlin.math.hypot
import validation.ProbabilityRange
import validation.requireInRange

class SizeTooSmallRule private constructor(
    private val minSize: Double
) : SydeVioFilter {

    override fun getLabel(): String = "SIZE_TOO_SMALL"

    override fun getRequiredKeys(): Set<String> = emptySet()

    override fun accepts(documentAutoCaptureFrameParameters: SydeVioFrameParameters): Boolean {
        // For corners (0,0), (0.5,0), (0.5,0.3) and (0,0.3), the sides are 0.3, 0.5, 0.3 and 0.5,
        // so minSize 0.3 passes and 0.31 fails.
        return documentAutoCaptureFrameParameters.documentDetectorResult.corners.minEdgeLength() >= minSize
    }

    companion object {
        fun requireValidThreshold(minSize: Double) {
            minSize requireInRange (ProbabilityRange.of(0.0, 1.0))
        }

        fun create(minSize: Double): SizeTooSmallRule {
            requireValidThreshold(minSize)
            return SizeTooSmallRule(minSize)
        }
    }
}

// Length of the shortest side of the detected document quadrilateral.
private fun Corners.minEdgeLength(): Double {
    val left = hypot(bottomLeft.x - topLeft.x, bottomLeft.y - topLeft.y)
    val top = hypot(topLeft.x - topRight.x, topLeft.y - topRight.y)
    val right = hypot(topRight.x - bottomRight.x, topRight.y - bottomRight.y)
    val bottom = hypot(bottomRight.x - bottomLeft.x, bottomRight.y - bottomLeft.y)
    val edges = listOf(left, top, right, bottom)
    return Collections.min(edges)
}
