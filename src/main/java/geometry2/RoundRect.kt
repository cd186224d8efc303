/*
 * Holds an immutable rectangle with four independent corner radii and gives it value semantics.
 * Equality, hashing and the text form all cover the same eight fields. toString shortens its
 * output when every corner shares one radius. The file-level suppressions allow use of Compose's
 * internal toStringAsFixed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package geometry2

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.toStringAsFixed

/**
 * A rounded rectangle with 4 independent corner radii.
 *
 * Defines a roundRect using the specified [left], [top], [right] and [bottom] coordinates
 * with the corner radii defined by [topLeftRadius], [topRightRadius], [bottomRightRadius] and [bottomLeftRadius].
 */
@Suppress("REDUNDANT_MODIFIER")
public class RoundRect(
    public val left: Float,
    public val top: Float,
    public val right: Float,
    public val bottom: Float,
    public val topLeftRadius: CornerRadius,
    public val topRightRadius: CornerRadius,
    public val bottomRightRadius: CornerRadius,
    public val bottomLeftRadius: CornerRadius,
) {

    /**
     * The height of the rectangle.
     */
    @Suppress("NOTHING_TO_INLINE")
    public val height: Float
        /**
         * No ordering of top and bottom is enforced, so this is negative when bottom lies above
         * top; the same holds for width with left and right.
         */
        inline get() = bottom - top

    /**
     * The width of the rectangle.
     */
    @Suppress("NOTHING_TO_INLINE")
    public val width: Float
        inline get() = right - left

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RoundRect) return false

        // Each coordinate must compare as exactly 0 via Float.compareTo, while radii use
        // CornerRadius equality.
        if (left.compareTo(other.left) != 0) return false
        if (top.compareTo(other.top) != 0) return false
        if (right.compareTo(other.right) != 0) return false
        if (bottom.compareTo(other.bottom) != 0) return false
        if (topLeftRadius != other.topLeftRadius) return false
        if (topRightRadius != other.topRightRadius) return false
        if (bottomRightRadius != other.bottomRightRadius) return false
        if (bottomLeftRadius != other.bottomLeftRadius) return false

        return true
    }

    override fun hashCode(): Int {
        // Mixes the eight fields in the same order as equals, multiplying by 31 at each step, so
        // equal instances hash alike.
        var result = left.hashCode()
        result = 31 * result + top.hashCode()
        result = 31 * result + right.hashCode()
        result = 31 * result + bottom.hashCode()
        result = 31 * result + topLeftRadius.hashCode()
        result = 31 * result + topRightRadius.hashCode()
        result = 31 * result + bottomRightRadius.hashCode()
        result = 31 * result + bottomLeftRadius.hashCode()
        return result
    }

    override fun toString(): String {
        val tl = topLeftRadius
        val tr = topRightRadius
        val br = bottomRightRadius
        val bl = bottomLeftRadius
        val rect = "${left.toStringAsFixed(1)}, ${top.toStringAsFixed(1)}, " +
                "${right.toStringAsFixed(1)}, ${bottom.toStringAsFixed(1)}"
        // Example: a 0, 0, 10, 5 rectangle with CornerRadius(2, 2) at every corner prints as
        // RoundRect(rect=0.0, 0.0, 10.0, 5.0, radius=2.0); with CornerRadius(2, 3) at every corner
        // it prints x=2.0, y=3.0 instead.
        if (tl == tr && tr == br && br == bl) {
            if (tl.x == tl.y) {
                return "RoundRect(rect=$rect, radius=${tl.x.toStringAsFixed(1)})"
            }
            return "RoundRect(rect=$rect, x=${tl.x.toStringAsFixed(1)}, y=${tl.y.toStringAsFixed(1)})"
        }
        // When the corners differ, each one is printed with CornerRadius's own toString.
        return "RoundRect(rect=$rect, topLeft=$tl, topRight=$tr, " +
                "bottomRight=$br, bottomLeft=$bl)"
    }

    public companion object {
        /**
         * Zero-sized rectangle at the origin with zero radii.
         */
        private val EMPTY = RoundRect(0f, 0f, 0f, 0f, CornerRadius.Zero, CornerRadius.Zero, CornerRadius.Zero, CornerRadius.Zero)
    }
}
