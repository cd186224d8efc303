package corner

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density

/**
 * Percent [CornerSize] implementation that represents a percentage
 * within the shape of the min(width,height) to define the corner size
 */
internal class PercentCornerSize(private val percent: Float) : CornerSize {

    /**
     * Fails at construction outside 0 to 100. Both ends are allowed.
     */
    init {
        if (percent < 0 || percent > 100) {
            throw IllegalArgumentException("The percent should be in the range of [0, 100]")
        }
    }

    override fun resolve(size: Size, density: Density): Float {
        // For example, 25 percent of a 200 by 80 box gives 0.25 × 80 = 20 pixels.
        return (percent / 100.0f) * size.minDimension
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PercentCornerSize) return false
        // compareTo is used, as in Float.equals, so equality stays consistent with hashCode.
        return percent.compareTo(other.percent) == 0
    }

    override fun hashCode(): Int = percent.hashCode()

    override fun toString(): String {
        return "CornerSize(size = $percent%)"
    }
}
