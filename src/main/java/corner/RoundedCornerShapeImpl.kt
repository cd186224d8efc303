/*
 * Wraps a caller-supplied path-building function as a Compose Shape: createOutline hands the
 * function a fresh Path, closes it and returns it as a generic outline. Equality and hashing go by
 * the function reference, so two instances are equal only when they hold the very same function
 * object.
 */
package corner

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * [Shape] whose outline is the closed [Path] built by [outlineFunction]
 * for the given size and layout direction.
 */
class RoundedCornerShapeImpl(
    private val outlineFunction: Function3<Path, Size, LayoutDirection, Unit>,
) : Shape {

    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        val path = Path().apply {
            outlineFunction.invoke(this, size, layoutDirection)
        }
        // Closing here means the outline function does not need to close its own last contour.
        path.close()
        return Outline.Generic(path)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RoundedCornerShapeImpl) return false

        return other.outlineFunction === this.outlineFunction
    }

    override fun hashCode(): Int {
        return outlineFunction.hashCode()
    }
}
