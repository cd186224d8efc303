/*
 * Two separators styled from the theme tokens: TextDivider sets a padded label on a full-width
 * tinted Surface2, while Divider draws a Material 3 horizontal rule in the theme's divider color.
 */
package app.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.TallanoThemeTokens

@Composable
fun TextDivider(
    text: String,
    modifier: Modifier = Modifier,
) {
    // fillMaxWidth is appended to the caller's modifier, so the background always spans the full
    // width.
    Surface2(
        modifier = modifier.fillMaxWidth(),
        color = TallanoThemeTokens.colorScheme.textDividerBackground,
    ) {
        Text(
            modifier = Modifier.padding(
                horizontal = 16.dp,
                vertical = 4.dp,
            ),
            text = text,
            style = TallanoThemeTokens.typography.dividerLabel,
        )
    }
}

@Composable
fun Divider(
    modifier: Modifier = Modifier,
) {
    HorizontalDivider(
        modifier = modifier,
        color = TallanoThemeTokens.colorScheme.divider,
    )
}
