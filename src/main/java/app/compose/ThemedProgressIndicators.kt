package app.compose

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.TallanoThemeTokens

object ThemedProgressIndicatorDefaults {
    /** Size of the box a large indicator is drawn in. */
    val largeIndicatorSize = 48.dp
}

/**
 * Indeterminate spinner in the theme's primary colour; [inverted] draws it in the on-primary colour
 * for use on primary backgrounds.
 */
@Composable
fun ThemedCircularProgressIndicator(
    modifier: Modifier = Modifier,
    inverted: Boolean = false,
) {
    val colors = TallanoThemeTokens.colorScheme
    CircularProgressIndicator(
        modifier = modifier,
        color = if (inverted) colors.onPrimary else colors.primary,
    )
}

/**
 * Determinate bar showing [progress] (0 to 1) in the theme's primary colour.
 */
@Composable
fun ThemedLinearProgressIndicator(
    progress: Float,
    modifier: Modifier = Modifier,
) {
    val colors = TallanoThemeTokens.colorScheme
    LinearProgressIndicator(
        progress = { progress },
        modifier = modifier,
        color = colors.primary,
        trackColor = colors.primaryContainer,
    )
}
