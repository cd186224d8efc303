package corner

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/**
 * fromPercent turns the Int into a Float, so the 0 to 100 check in PercentCornerSize applies to
 * every value passed here.
 */
object CornerSizes {

    /**
     * Creates a [CornerSize] with the given absolute size in [Dp]
     */
    fun fromDp(size: Dp): CornerSize = AbsoluteCornerSize(size)

    /**
     * Creates a [CornerSize] with the given [percent] of the smaller dimension
     * of the shape it is applied to
     */
    fun fromPercent(percent: Int): CornerSize = PercentCornerSize(percent.toFloat())

    /**
     * Represents a corner with zero radius meaning that a corner does not have any rounding
     */
    private val zeroCornerSize = object : CornerSize {
        // Resolves to 0 pixels whatever the size and density.
        override fun resolve(size: Size, density: Density): Float = 0f
        override fun toString(): String = "ZeroCornerSize"
    }
}
