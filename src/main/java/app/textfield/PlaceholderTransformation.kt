/*
 * Replaces whatever the field holds with a fixed placeholder string via createPlaceholder, which
 * maps every cursor offset to 0.
 */
package app.textfield

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class PlaceholderTransformation(private val placeholder: String) : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        return createPlaceholder(placeholder)
    }
}
