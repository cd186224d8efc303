package app.theme

import androidx.compose.foundation.text.selection.TextSelectionColors

/**
 * Colours provided outside the Material colour scheme. The selection highlight is the primary tone at
 * 40 % alpha, as Material derives it.
 */
object ThemeColors
{
  val textSelectionColors = TextSelectionColors( handleColor = ColorPalette.blue500 , backgroundColor = ColorPalette.blue500.copy( alpha = 0.4f ) )
}
