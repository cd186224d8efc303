/*
 * Builds outlined text field colours in which only the text and label colours are chosen. Every
 * other slot, such as borders and containers, keeps the library's default parameters.
 */
package app.compose

import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** Outlined text field colours: the given text and label colours over the material3 defaults. */
object AppTextFieldDefaults {
    /**
     * One labelColor fills both label slots, so the label keeps the same colour whether or not the
     * field has focus.
     */
    @Composable
    fun outlinedTextFieldColors(
        focusedTextColor: Color = Color.Unspecified,
        unfocusedTextColor: Color = Color.Unspecified,
        labelColor: Color = Color.Unspecified,
    ): TextFieldColors = OutlinedTextFieldDefaults.colors(
        focusedTextColor = focusedTextColor,
        unfocusedTextColor = unfocusedTextColor,
        focusedLabelColor = labelColor,
        unfocusedLabelColor = labelColor,
    )
}
