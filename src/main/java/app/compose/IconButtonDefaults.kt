package app.compose

import app.theme.Palette
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Centralized defaults for standard icon buttons and icon sizes.
 */
object TallanoIconButtonDefaults {
    // Standard icon sizes
    val IconSize = 20.dp

    /**
     * contentColor defaults to the ambient content color at the call site, so icons inherit it
     * unless overridden.
     */
    @Composable
    fun iconButtonColors(
        contentColor: Color = LocalContentColor.current,
        disabledContentColor: Color = Palette.disabledContent
    ): IconButtonColors = IconButtonColors(contentColor, disabledContentColor)
}
