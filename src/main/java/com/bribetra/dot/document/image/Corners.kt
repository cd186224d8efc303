/*
 * Holds the four corner points of a quadrilateral, clockwise from top-left, and maps them between
 * coordinate frames.
 */
package com.bribetra.dot.document.image

import com.bribetra.dot.core.geometry.PointDouble
import geometry.NormalizedRectangle

data class Corners(
    val topLeft: PointDouble,
    val topRight: PointDouble,
    val bottomRight: PointDouble,
    val bottomLeft: PointDouble
) {

    /**
     * Builds an axis-aligned quadrilateral from a rectangle; for example, left 0.1, top 0.2, right
     * 0.5 and bottom 0.6 give topLeft (0.1, 0.2) and bottomRight (0.5, 0.6).
     */
    constructor(rectangle: NormalizedRectangle): this(
        PointDouble.create(rectangle.left, rectangle.top),
        PointDouble.create(rectangle.right, rectangle.top),
        PointDouble.create(rectangle.right, rectangle.bottom),
        PointDouble.create(rectangle.left, rectangle.bottom)
    )

    /**
     * Applies each point's own horizontal flip, but every point keeps its original corner label.
     */
    fun flipHorizontally() =
        Corners(
            topLeft.flipHorizontally(),
            topRight.flipHorizontally(),
            bottomRight.flipHorizontally(),
            bottomLeft.flipHorizontally()
        )

    /**
     * Expresses each point relative to the given rectangle by subtracting its left or top and
     * dividing by its width or height; for example, with left 0.2, top 0.1, width 0.5 and height
     * 0.4, the point (0.45, 0.3) becomes (0.5, 0.5).
     */
    fun rebaseTo(newReferenceRectangle: NormalizedRectangle) =
        Corners(
            PointDouble.create(
                (topLeft.x - newReferenceRectangle.left) / newReferenceRectangle.width,
                (topLeft.y - newReferenceRectangle.top) / newReferenceRectangle.height),

            PointDouble.create(
                (topRight.x - newReferenceRectangle.left) / newReferenceRectangle.width,
                (topRight.y - newReferenceRectangle.top) / newReferenceRectangle.height),

            PointDouble.create(
                (bottomRight.x - newReferenceRectangle.left) / newReferenceRectangle.width,
                (bottomRight.y - newReferenceRectangle.top) / newReferenceRectangle.height),

            PointDouble.create(
                (bottomLeft.x - newReferenceRectangle.left) / newReferenceRectangle.width,
                (bottomLeft.y - newReferenceRectangle.top) / newReferenceRectangle.height)
        )
}
