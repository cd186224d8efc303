package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

/**
 * Colours of the linear progress bar in the current theme.
 */
object ProgressTheme {
    @Composable
    @ReadOnlyComposable
    fun linearColor(): Color = TallanoThemeTokens.colorScheme.primary

    @Composable
    @ReadOnlyComposable
    fun linearTrackColor(): Color = TallanoThemeTokens.colorScheme.primaryContainer
}
