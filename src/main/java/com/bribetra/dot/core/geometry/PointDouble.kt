/*
 * Immutable point with helpers to translate by a vector, mirror x, and rebase into a rectangle's
 * coordinates; each returns a new point.
 */
package com.bribetra.dot.core.geometry

import geometry.NormalizedRectangle
import geometry.VectorDouble

data class PointDouble(val x: Double, val y: Double) {

    fun createPoint(vector: VectorDouble): PointDouble {
        return PointDouble.create(
            x + vector.x,
            y + vector.y
        )
    }

    /**
     * Mirrors x about 0.5: 0.2 becomes 0.8.
     */
    fun flipHorizontally(): PointDouble = create(1.0 - x, y)

    fun rebaseTo(newReferenceRectangle: NormalizedRectangle): PointDouble {
        // Maps left to 0 and left+width to 1: left 0.25 and width 0.5 turn x 0.375 into 0.25.
        val newX= (x - newReferenceRectangle.left) / newReferenceRectangle.width
        val newY = (y - newReferenceRectangle.top) / newReferenceRectangle.height
        return create(newX, newY)
    }

    companion object {
        fun create(x: Double, y: Double): PointDouble {
            return PointDouble(x, y)
        }

        @JvmStatic
        fun of(x: Double, y: Double): PointDouble {
            return create(x, y)
        }
    }
}
