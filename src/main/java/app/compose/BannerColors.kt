/*
 * Immutable set of colors for a banner's container, content and leading and trailing icons.
 */
package app.compose

import androidx.compose.ui.graphics.Color

data class BannerColors(
    val containerColor: Color,
    val contentColor: Color,
    val leadingIconColor: Color,
    val trailingIconColor: Color,
)
