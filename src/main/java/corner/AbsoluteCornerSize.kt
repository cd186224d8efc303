package corner

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/**
 * Absolute [CornerSize] implementation to have a constant corner size in Dp
 * independent of the actual size of the shape
 */
internal class AbsoluteCornerSize(private val size: Dp) : CornerSize {

    /**
     * Ignores the shape size. At density 2, 8.dp resolves to 16 pixels for any box.
     */
    override fun resolve(size: Size, density: Density): Float =
        with(density) { this@AbsoluteCornerSize.size.toPx() }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AbsoluteCornerSize) return false
        return this.size == other.size
    }

    override fun hashCode(): Int = size.hashCode()

    /**
     * Prints the Float value, so 8.dp shows as "CornerSize(size = 8.0.dp)".
     */
    override fun toString(): String = "CornerSize(size = ${size.value}.dp)"
}
