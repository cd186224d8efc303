package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Fixed colours that do not change with the colour scheme.
 */
object Palette {
    val disabledContainer: Color = ColorPalette.gray100
    val disabledContent: Color = ColorPalette.gray300
    val imageBackground: Color = ColorPalette.gray900
    val placeholder: Color = ColorPalette.gray200
}
