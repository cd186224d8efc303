package corner

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density

/**
 * Represents a corner size for a shape.
 *
 * The provided implementations are:
 *
 * 1. [CornerSizes.fromDp] - an absolute corner size.
 * 2. [CornerSizes.fromPercent] - a relative corner size, for example,
 *  20% means 20% of the min(width, height) of the containing rectangle.
 */
interface CornerSize {

    /**
     * Resolves the corner size in pixels within the bounds defined in [size].
     * The [size] is used by the percentage corners to determine the corner size in pixels.
     */
    fun resolve(size: Size, density: Density): Float

}
