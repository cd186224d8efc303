/*
 * Defines the colour roles and the one scheme that fills them. lightTallanoColorScheme sets every
 * role from ColorPalette tones or plain white and black, and several roles share a tone: primary,
 * backgroundPrimary, buttonContainer and borderFocused are all blue500. contentColorFor matches a
 * background by colour value and takes the first matching branch, so for a shared tone the branch
 * order decides. For example, borderFocused equals primary and so gets onPrimary, and
 * snackbarAction equals primaryContainer and so gets onPrimaryContainer.
 */
package app.theme

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * The colour roles the Tallano components read through [TallanoThemeTokens].
 */
@Immutable
data class TallanoColorScheme(
    val primary: Color,
    val onPrimary: Color,
    val primaryContainer: Color,
    val onPrimaryContainer: Color,
    val surface: Color,
    val onSurface: Color,
    val onSurfaceVariant: Color,
    val surfacePrimaryDefault: Color,
    val surfaceContainerLow: Color,
    val background: Color,
    val backgroundPrimary: Color,
    val outline: Color,
    val divider: Color,
    val textDividerBackground: Color,
    val disabled: Color,
    val buttonContainer: Color,
    val textPrimary: Color,
    val textDefault: Color,
    val textSecondary: Color,
    val textSubtle: Color,
    val iconDefault: Color,
    val borderDefault: Color,
    val borderFocused: Color,
    val warning: Color,
    val onWarning: Color,
    val scrim: Color,
    val onImage: Color,
    val color: Color,
    val snackbarAction: Color,
    val snackbarBackground: Color
)

/**
 * The light scheme, built from the tones of [ColorPalette].
 */
fun lightTallanoColorScheme(): TallanoColorScheme = TallanoColorScheme(
    primary = ColorPalette.blue500,
    onPrimary = Color.White,
    primaryContainer = ColorPalette.blue50,
    onPrimaryContainer = ColorPalette.blue600,
    surface = Color.White,
    onSurface = ColorPalette.gray900,
    onSurfaceVariant = ColorPalette.gray700,
    surfacePrimaryDefault = Color.White,
    surfaceContainerLow = ColorPalette.gray100,
    background = ColorPalette.gray50,
    backgroundPrimary = ColorPalette.blue500,
    outline = ColorPalette.gray300,
    divider = ColorPalette.gray200,
    textDividerBackground = ColorPalette.gray100,
    disabled = ColorPalette.gray200,
    buttonContainer = ColorPalette.blue500,
    textPrimary = ColorPalette.gray900,
    textDefault = ColorPalette.gray800,
    textSecondary = ColorPalette.gray700,
    textSubtle = ColorPalette.gray700,
    iconDefault = ColorPalette.gray800,
    borderDefault = ColorPalette.gray300,
    borderFocused = ColorPalette.blue500,
    warning = ColorPalette.orange900,
    onWarning = Color.White,
    scrim = Color.Black.copy(alpha = 0.5f),
    onImage = Color.White,
    color = ColorPalette.gray900,
    snackbarAction = ColorPalette.blue50,
    snackbarBackground = ColorPalette.gray800
)

/**
 * The default builds the light scheme, so a component read outside AppTheme still gets the same
 * colours AppTheme would provide.
 */
val LocalTallanoColorScheme = staticCompositionLocalOf { lightTallanoColorScheme() }
