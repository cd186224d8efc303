/*
 * Wraps the material3 text button so that a caller can recolour its label with a single colour
 * parameter.
 */
package app.compose

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.theme.TallanoThemeTokens

/**
 * A borderless text button whose label takes [color].
 */
@Composable
fun AppTextButton(
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
    color: Color = TallanoThemeTokens.colorScheme.primary,
    enabled: Boolean = true,
) {
    TextButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = androidx.compose.material3.ButtonDefaults.textButtonColors(contentColor = color),
    ) {
        // This app Text passes no colour, so it takes the content colour the button provides,
        // which is color while the button is enabled.
        Text(text = text)
    }
}
