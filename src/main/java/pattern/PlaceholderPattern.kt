/*
 * Renders typed characters through a template in Compose text fields: filter puts fixed template
 * characters ahead of each typed one, and the offset mapping moves cursor positions by counting
 * '#' slots.
 */
package pattern

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import kotlin.math.abs

/**
 * Shows the typed text inside the template [prefix] + format: every '#' is a slot
 * for one typed character, all other template characters are inserted as they are.
 */
class PlaceholderPattern(
    private val prefix: String,
    format: String
) : VisualTransformation {

    private val template = prefix + format

    /**
     * Template positions of every non-slot character.
     */
    private val fixedIndices = template.indices
        .filter { template[it] != DIGIT_CHAR }

    private fun createIndexMapper(): OffsetMapping {
        return object : OffsetMapping {

            override fun originalToTransformed(offset: Int): Int {
                val numberOfHashes = abs(offset)
                // An empty original cursor sits right after the prefix.
                if (numberOfHashes == 0) return prefix.length

                var seenHashes = 0
                val relevantPrefixLength = template.takeWhile { char ->
                    if (char == DIGIT_CHAR) {
                        seenHashes++
                    }
                    seenHashes < numberOfHashes
                }.length

                // The loop stops at the n-th '#', so +1 places the cursor after it: with template
                // "A-##/##", offset 3 gives 5 + 1 = 6.
                return relevantPrefixLength + 1
            }

            override fun transformedToOriginal(offset: Int): Int {
                val numberOfHashes = abs(offset)
                // Counts slots among the first offset template characters; for example, 6 in
                // "A-##/##" gives 3.
                return template.take(numberOfHashes).count { it == DIGIT_CHAR }
            }
        }
    }

    override fun filter(text: AnnotatedString): TransformedText {
        var rawInput = ""
        var currentIndex = 0

        for (index in 0 until text.length) {

            val newChar = text[index]

            // Fixed characters are emitted only before a typed character, so trailing literals
            // appear once more input arrives; "123" becomes "A-12/3".
            while (currentIndex in fixedIndices) {
                rawInput += template[currentIndex]
                currentIndex++
            }
            rawInput += newChar
            currentIndex++
        }

        // Empty input still shows the prefix.
        val resultText = rawInput.ifEmpty { prefix }
        return TransformedText(
            text = AnnotatedString(resultText),
            offsetMapping = createIndexMapper()
        )
    }

    companion object {
        private const val DIGIT_CHAR: Char = '#'
    }
}
