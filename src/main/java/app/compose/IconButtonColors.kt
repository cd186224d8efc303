/*
 * Holds the content colors an icon button uses when enabled and when disabled.
 */
package app.compose

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class IconButtonColors(
    val contentColor: Color,
    val disabledContentColor: Color,
)
