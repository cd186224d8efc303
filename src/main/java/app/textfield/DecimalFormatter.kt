package app.textfield

import java.text.DecimalFormatSymbols

/**
 * Utility class for formatting decimal strings based on locale settings.
 */
class DecimalFormatter(symbols: DecimalFormatSymbols = DecimalFormatSymbols.getInstance()) {
    private val groupingSeparator: Char = symbols.groupingSeparator
    private val decimalSeparator: Char = symbols.decimalSeparator
    private val nonDigitPattern = Regex("\\D")
    private val zeroRunPattern = Regex("0+")

    /**
 * Formats the input string as a decimal number, inserting thousands separators in the integer part
 * and preserving the decimal part.
     */
    fun formatDecimal(input: String): String {
        val split = input.split(decimalSeparator)
        // Groups from the right by reversing, chunking by three and reversing back; e.g. "1234567"
        // becomes "1,234,567" with ',' as separator.
        val integerPart = split[0].reversed()
            .chunked(3).joinToString(groupingSeparator.toString()).reversed()
        // Only the part after the first separator is kept, and anything after a second separator
        // is dropped.
        val decimalPart = split.getOrNull(1)
        return if (decimalPart != null) "$integerPart$decimalSeparator$decimalPart" else integerPart
    }

    /**
     * Sanitizes a decimal string by removing invalid characters and limiting its length.
     *
     * Keeps only digits and the first decimal separator that follows at least one digit,
     * then cuts the result to at most [maxLength] characters.
     *
     * @param input The raw input string to sanitize.
     * @param maxLength The maximum number of characters kept.
     * @return The sanitized string; an empty string if the input is a single non-digit character,
     * or "0" if the input consists only of zeros.
     */
    fun sanitizeDecimal(input: String, maxLength: Int): String {
        // \D matches exactly one character, so only a lone non-digit returns empty here.
        if (nonDigitPattern.matches(input)) return ""
        // A run of zeros of any length collapses to "0".
        if (zeroRunPattern.matches(input)) return "0"
        val sb = StringBuilder()
        // One separator at most, and only after a digit, so leading separators are dropped.
        var decimalSeen = false
        for (char in input) {
            if (char.isDigit()) {
                sb.append(char)
            } else if (char == decimalSeparator && !decimalSeen && sb.isNotEmpty()) {
                sb.append(char)
                decimalSeen = true
            }
        }
        val raw = sb.toString()
        // Cutting comes after filtering, so a trailing separator can remain, e.g. "12.5" with
        // maxLength 3 gives "12.".
        return raw.take(maxLength)
    }
}
