package app.theme

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Shapes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

val LocalTallanoShapes = staticCompositionLocalOf { Shapes() }

/**
 * Reads the current Tallano theme values inside a composition.
 */
object TallanoThemeTokens {

    @get:JvmName("currentColorScheme")
    val colorScheme: TallanoColorScheme
        @Composable @ReadOnlyComposable get() = LocalTallanoColorScheme.current

    @Composable
    @ReadOnlyComposable
    fun getColorScheme(): TallanoColorScheme = LocalTallanoColorScheme.current

    val colors: TallanoColorScheme
        @Composable @ReadOnlyComposable get() = LocalTallanoColorScheme.current

    val typography: TallanoTypography
        @Composable @ReadOnlyComposable get() = LocalTallanoTypography.current

    val shape: Shapes
        @Composable @ReadOnlyComposable get() = LocalTallanoShapes.current
}

/**
 * The content colour that goes on [backgroundColor] in the current scheme; the current content
 * colour when the background is not one of the scheme's container colours.
 */
@Composable
@ReadOnlyComposable
fun contentColorFor(backgroundColor: Color): Color {
    val scheme = TallanoThemeTokens.colorScheme
    return when (backgroundColor) {
        scheme.primary, scheme.buttonContainer, scheme.backgroundPrimary -> scheme.onPrimary
        scheme.primaryContainer -> scheme.onPrimaryContainer
        scheme.surface, scheme.surfacePrimaryDefault, scheme.background -> scheme.onSurface
        scheme.warning -> scheme.onWarning
        else -> LocalContentColor.current
    }
}
