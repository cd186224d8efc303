package app.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.background
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import app.theme.TallanoThemeTokens
import app.theme.contentColorFor

/**
 * A plain surface: clips to [shape], fills with [color] and provides [contentColor] to its
 * content. Unlike the Material surface it adds no elevation or minimum touch size.
 */
@Composable
fun Surface2(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    color: Color = TallanoThemeTokens.colorScheme.surface,
    contentColor: Color = contentColorFor(color),
    content: @Composable () -> Unit,
) {
    Box(modifier = modifier.clip(shape).background(color, shape)) {
        CompositionLocalProvider(LocalContentColor provides contentColor) {
            content()
        }
    }
}
