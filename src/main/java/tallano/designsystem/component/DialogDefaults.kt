package tallano.designsystem.component

import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object DialogDefaults {
    /**
     * Content and action spacing are separate values, even though both are 24dp.
     */
    val ContentSpacing = 24.dp
    val ActionSpacing = 24.dp

    val ButtonSpacing = 16.dp

    val ButtonPaddingEnd = 16.dp

    val DismissPadding = 16.dp

    /** Insets of the centered dialogs: above the content, at the sides, and below the actions. */
    val contentTopPadding = 24.dp
    val horizontalPadding = 24.dp
    val bottomPadding = 8.dp

    /** Insets of the bottom dialog's content. */
    val bottomDialogTopPadding = 16.dp
    val bottomDialogHorizontalPadding = 16.dp

    /**
     * Text color for dismiss buttons: [color] at medium alpha when enabled,
     * at disabled alpha otherwise.
     */
    @Composable
    fun dismissTextColor(
        enabled: Boolean = true,
        color: Color = MaterialTheme.colors.onSurface
    ): Color {
        val alpha = if (enabled) ContentAlpha.medium else ContentAlpha.disabled
        // copy replaces any alpha already in color rather than multiplying it.
        return color.copy(alpha = alpha)
    }

    /**
     * Text color for confirm buttons: [color] when enabled, at disabled alpha otherwise.
     */
    @Composable
    fun buttonTextColor(
        enabled: Boolean = true,
        color: Color = MaterialTheme.colors.primary
    ): Color = if (enabled) color else color.copy(alpha = ContentAlpha.disabled)
}
