/*
 * Supplies default banner colors, each derived from the previous one: theme surface container,
 * matching content color, then both icon colors.
 */
package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.theme.TallanoThemeTokens
import app.theme.contentColorFor

internal object BannerDefaults {
    /**
     * Overriding only containerColor also shifts the content and icon defaults, because they are
     * computed from it.
     */
    @Composable
    fun colors(
        containerColor: Color = TallanoThemeTokens.colorScheme.surface,
        contentColor: Color = contentColorFor(containerColor),
        leadingIconColor: Color = contentColor,
        trailingIconColor: Color = contentColor
    ): BannerColors = BannerColors(
        containerColor = containerColor,
        contentColor = contentColor,
        leadingIconColor = leadingIconColor,
        trailingIconColor = trailingIconColor
    )
}
