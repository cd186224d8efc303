/*
 * Filter that passes a frame only when all four detected corners lie inside the unit square shrunk
 * by a fixed margin on every side. Create fixes that margin at .03, and this rule's label is the
 * key that the image-quality rules list as required.
 */
package app.sydevio

import com.bribetra.dot.core.geometry.PointDouble

// Whether the normalized point keeps at least `margin` distance from every image edge.
private fun isPointInside(point: PointDouble, margin: Double): Boolean {
    // With margin 0.03 the allowed band is 0.03 to 0.97 on each axis, so a coordinate exactly on a
    // bound passes and 0.98 fails.
    if (point.x < margin)
        return false
    if (point.x > 1 - margin)
        return false
    if (point.y < margin)
        return false
    if (point.y > 1 - margin)
        return false
    return true
}

class DocumentOutOfBoundsRule private constructor(
    private val margin: Double
) : SydeVioFilter {
    override fun getLabel(): String = "DOCUMENT_OUT_OF_BOUNDS"
    override fun getRequiredKeys(): Set<String> = emptySet()

    override fun accepts(documentAutoCaptureFrameParameters: SydeVioFrameParameters): Boolean {
        val corners = documentAutoCaptureFrameParameters.documentDetectorResult.corners
        return isPointInside(corners.topLeft, margin)
                && isPointInside(corners.topRight, margin)
                && isPointInside(corners.bottomRight, margin)
                && isPointInside(corners.bottomLeft, margin)
    }

    companion object {
        fun create(): DocumentOutOfBoundsRule {
            return DocumentOutOfBoundsRule(.03)
        }
    }
}
