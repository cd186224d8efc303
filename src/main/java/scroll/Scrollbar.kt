package scroll

import androidx.compose.foundation.ScrollState
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Draws a vertical scrollbar thumb at the right edge for content scrolled by [state]. Nothing is
 * drawn while the content fits.
 */
@Composable
fun Modifier.scrollbar(
    state: ScrollState,
    width: Dp = 4.dp,
    color: Color = MaterialTheme.colors.onSurface.copy(alpha = 0.3f),
): Modifier = drawWithContent {
    drawContent()
    if (state.maxValue > 0 && state.maxValue < Int.MAX_VALUE) {
        // The content height is the viewport plus the scrollable range.
        val viewport = size.height
        val total = viewport + state.maxValue
        val thumbHeight = viewport * viewport / total
        val thumbTop = (viewport - thumbHeight) * state.value / state.maxValue
        val thumbWidth = width.toPx()
        drawRoundRect(
            color = color,
            topLeft = Offset(size.width - thumbWidth, thumbTop),
            size = Size(thumbWidth, thumbHeight),
            cornerRadius = CornerRadius(thumbWidth / 2),
        )
    }
}
