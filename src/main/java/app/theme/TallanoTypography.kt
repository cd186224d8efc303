/*
 * Holds the text styles the theme provides. Every style defaults to a TextStyleTokens entry, and
 * several share one: title and heading4 are both titleLarge, and bodyMedium, body, affixStyle and
 * snackbarText are all bodyMedium. The no-argument instance is therefore the complete default set
 * that AppTheme provides.
 */
package app.theme

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily

/**
 * The text styles the Tallano components read through [TallanoThemeTokens].
 */
@Immutable
data class TallanoTypography(
    val heading: TextStyle = TextStyleTokens.displayMedium,
    val title: TextStyle = TextStyleTokens.titleLarge,
    val heading4: TextStyle = TextStyleTokens.titleLarge,
    val titleMedium: TextStyle = TextStyleTokens.titleMedium,
    val titleSmall: TextStyle = TextStyleTokens.titleSmall,
    val bodyLarge: TextStyle = TextStyleTokens.bodyLarge,
    val bodyMedium: TextStyle = TextStyleTokens.bodyMedium,
    val labelLarge: TextStyle = TextStyleTokens.labelLarge,
    val caption: TextStyle = TextStyleTokens.caption,
    val dividerLabel: TextStyle = TextStyleTokens.labelMedium,
    val body: TextStyle = TextStyleTokens.bodyMedium,
    val bodyStyle: TextStyle = TextStyleTokens.bodyLarge,
    val affixStyle: TextStyle = TextStyleTokens.bodyMedium,
    val snackbarText: TextStyle = TextStyleTokens.bodyMedium
)

/**
 * Without a provider, a read returns the same default set AppTheme provides.
 */
val LocalTallanoTypography = staticCompositionLocalOf { TallanoTypography() }

/**
 * The app's text font: the platform sans-serif family.
 */
internal fun fontFamily(): FontFamily = FontFamily.SansSerif
