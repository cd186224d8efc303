/*
 * Builds the app's Compose theme and reads it back. The AppTheme composable takes the light
 * Tallano scheme and derives a Material colour scheme from it. It provides the Tallano colours,
 * typography and shapes plus AppShapes through static composition locals, then runs MaterialTheme
 * inside them. The AppTheme object's getters read those same locals, so they return the provided
 * values only below an AppTheme call and the locals' defaults elsewhere.
 */
package app.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Shapes of single components that are not part of the Material shape scale.
 */
@Immutable
data class AppShapes(
    val snackbar: Shape = RoundedCornerShape(8.dp)
)

/**
 * Read through AppTheme.shapes; without a provider above, the default AppShapes with an 8 dp
 * snackbar corner is returned.
 */
val LocalAppShapes = staticCompositionLocalOf { AppShapes() }

/**
 * The app's Compose theme. The Tallano tokens have one (light) scheme; [darkTheme] switches the
 * Material colours that library components read.
 */
@Composable
fun AppTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    val tallanoColors = lightTallanoColorScheme()
    val materialColors = if (darkTheme) {
        // Only primary and onPrimary carry over; every other Material role keeps darkColorScheme's
        // own default.
        darkColorScheme(primary = tallanoColors.primary, onPrimary = tallanoColors.onPrimary)
    } else {
        lightColorScheme(
            primary = tallanoColors.primary,
            onPrimary = tallanoColors.onPrimary,
            primaryContainer = tallanoColors.primaryContainer,
            onPrimaryContainer = tallanoColors.onPrimaryContainer,
            surface = tallanoColors.surface,
            onSurface = tallanoColors.onSurface,
            onSurfaceVariant = tallanoColors.onSurfaceVariant,
            background = tallanoColors.background,
            outline = tallanoColors.outline,
            scrim = tallanoColors.scrim,
        )
    }
    // One Shapes instance goes to both LocalTallanoShapes and MaterialTheme, so Tallano and
    // Material components share the same default shape scale.
    val shapes = Shapes()
    CompositionLocalProvider(
        LocalTallanoColorScheme provides tallanoColors,
        LocalTallanoTypography provides TallanoTypography(),
        LocalTallanoShapes provides shapes,
        LocalAppShapes provides AppShapes(),
    ) {
        MaterialTheme(colorScheme = materialColors, shapes = shapes, content = content)
    }
}

/**
 * Reads the values [AppTheme] provides.
 */
object AppTheme {
    val colors: TallanoColorScheme
        @Composable @ReadOnlyComposable get() = LocalTallanoColorScheme.current

    val typography: TallanoTypography
        @Composable @ReadOnlyComposable get() = LocalTallanoTypography.current

    val shapes: AppShapes
        @Composable @ReadOnlyComposable get() = LocalAppShapes.current
}
