package theme

import androidx.compose.material.Colors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import app.theme.TallanoThemeTokens

/** Secondary text colour of the app's colour scheme (set by app.theme.AppTheme). */
val Colors.textSecondary: Color
    @Composable @ReadOnlyComposable get() = TallanoThemeTokens.colorScheme.textSecondary
