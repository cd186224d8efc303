package app.textfield

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText

/**
 * Creates a placeholder TransformedText showing the placeholder string, with every offset mapped to 0.
 */
fun createPlaceholder(placeholder: String): TransformedText {
    // Both directions map to 0, keeping the caret at the start whatever the placeholder's length.
    return TransformedText(
        AnnotatedString(placeholder),
        object : OffsetMapping {
            override fun originalToTransformed(originalOffset: Int): Int = 0
            override fun transformedToOriginal(transformedOffset: Int): Int = 0
        }
    )
}
