package app.textfield

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * VisualTransformation that formats the text as a decimal with grouping separators
 * and prepends a prefix string to the formatted text.
 */
class PrefixTransformation(
    private val decimalFormatter: DecimalFormatter,
    private var prefix: String
) : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val originalText = text.text
        val formatted = decimalFormatter.formatDecimal(originalText)
        // Once the original text is empty, the prefix is cleared
        var shownPrefix = prefix
        if (originalText.isEmpty()) {
            // Only this output drops the prefix; the stored prefix stays for any later input.
            shownPrefix = ""
        }
        val transformedText = AnnotatedString(
            text = "$shownPrefix$formatted",
            spanStyles = text.spanStyles,
            paragraphStyles = text.paragraphStyles
        )
        // Lengths must match the shown text, so the prefix counts too; e.g. "$" with "1234" shows
        // "$1,234", length 6.
        return TransformedText(
            text = transformedText,
            offsetMapping = FixedOffsetMapping(
                originalLength = originalText.length,
                transformedLength = formatted.length + shownPrefix.length // Account for prefix
            )
        )
    }
}
