/*
 * Renders a message as a single text spanning its parent, coloured by BannerColors: the container
 * colour behind it and the content colour for the letters.
 */
package app.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.TallanoThemeTokens

/**
 * A full-width banner that shows one message in the banner colours.
 */
@Composable
fun MessageBanner(
    message: String,
    modifier: Modifier = Modifier,
    colors: BannerColors = BannerDefaults.colors(),
) {
    // The background comes before the padding, so the colour also fills the 16 by 12 dp inset
    // around the text.
    Text(
        text = message,
        modifier = modifier
            .fillMaxWidth()
            .background(colors.containerColor)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        color = colors.contentColor,
        style = TallanoThemeTokens.typography.bodyMedium,
    )
}
