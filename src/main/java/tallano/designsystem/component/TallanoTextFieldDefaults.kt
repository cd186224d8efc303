/*
 * Builds outlined text field colors from Material's TextFieldDefaults, with a primary cursor,
 * focused border and label, and a background chosen by enabled.
 */
package tallano.designsystem.component

import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object TallanoTextFieldDefaults {

    @Composable
    fun outlinedTextFieldColors(
        enabled: Boolean = true,
        textColor: Color? = null
    ): TextFieldColors {
        val cursorColor = MaterialTheme.colors.primary
        val focusedColor = MaterialTheme.colors.primary.copy(alpha = ContentAlpha.high)
        val focusedLabelColor = MaterialTheme.colors.primary.copy(alpha = ContentAlpha.high)
        // A textColor from the caller is used as given, and null falls back to the current content
        // color at medium alpha.
        val textColorWithAlpha =
            textColor ?: LocalContentColor.current.copy(alpha = ContentAlpha.medium)
        // Disabled fields get a faint onSurface fill at 10% alpha, and enabled ones stay
        // transparent.
        val containerColor = if (enabled) {
            Color.Transparent
        } else {
            MaterialTheme.colors.onSurface.copy(alpha = 0.1f)
        }

        // Only these slots are overridden, so every other slot keeps the library default.
        return TextFieldDefaults.outlinedTextFieldColors(
            textColor = textColorWithAlpha,
            backgroundColor = containerColor,
            cursorColor = cursorColor,
            focusedBorderColor = focusedColor,
            focusedLabelColor = focusedLabelColor,
            unfocusedLabelColor = MaterialTheme.colors.onSurface
        )
    }
}
