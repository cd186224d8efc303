/*
 * Turns four corner sizes into a Compose outline. createOutline resolves each CornerSize against
 * the shape size and density, then shrinks any side whose two corners would overlap. It returns a
 * plain rectangle when every radius is zero, and otherwise a rounded rectangle whose start and end
 * corners are placed by layout direction.
 */
package corner

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * A [Shape] whose four corners are rounded by the given [CornerSize]s; start and end follow the
 * layout direction. Corners on one side that together exceed the smaller dimension are scaled down.
 */
class RoundedCornerShape(
    val topStart: CornerSize,
    val topEnd: CornerSize,
    val bottomEnd: CornerSize,
    val bottomStart: CornerSize,
) : Shape {

    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        var ts = topStart.resolve(size, density)
        var te = topEnd.resolve(size, density)
        var be = bottomEnd.resolve(size, density)
        var bs = bottomStart.resolve(size, density)
        val min = size.minDimension
        // Example: on a 100x40 size, ts=30 and bs=30 sum to 60, which is more than 40, so s is
        // 40/60 and both become 20, filling the left edge exactly.
        if (ts + bs > min) { val s = min / (ts + bs); ts *= s; bs *= s }
        if (te + be > min) { val s = min / (te + be); te *= s; be *= s }
        // This runs after scaling, which multiplies by a positive factor, so the rectangle
        // fallback is taken only when all four resolved radii were zero.
        if (ts + te + be + bs == 0f) return Outline.Rectangle(size.toRect())
        // In right-to-left layouts the start corners sit on the right, so ts goes to topRight and
        // te to topLeft, and likewise at the bottom.
        val ltr = layoutDirection == LayoutDirection.Ltr
        return Outline.Rounded(
            RoundRect(
                rect = size.toRect(),
                topLeft = CornerRadius(if (ltr) ts else te),
                topRight = CornerRadius(if (ltr) te else ts),
                bottomRight = CornerRadius(if (ltr) be else bs),
                bottomLeft = CornerRadius(if (ltr) bs else be),
            )
        )
    }
}
