/*
 * Adds input restrictions to EditText by clearing the multi-line flag, or by appending
 * InputFilters that drop emoji-like characters or reject text that does not fit a
 * digits-with-decimals pattern. Filters are appended, so any already set stay in place.
 */
package widget

import kotlin.text.Regex
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.widget.EditText

/**
 * Ограничиваем [EditText] по единственной строке.
 */
fun EditText.setSingleLineInput() = apply {
    // The and-inv clears only the multi-line flag and leaves every other input-type bit unchanged.
    setRawInputType(inputType and InputType.TYPE_TEXT_FLAG_MULTI_LINE.inv())
}

fun EditText.addEmojiFilter() = apply {
    filters = filters + arrayOf(emojiBlockerFilter())
}

fun emojiBlockerFilter() = InputFilter {
        source: kotlin.CharSequence, start: kotlin.Int, end: kotlin.Int,
        dest: android.text.Spanned, dstart: kotlin.Int, dend: kotlin.Int -> filterEmoji(source, start, end, dest, dstart, dend)
}

fun EditText.addDecimalFilter() = apply {
    filters = filters + arrayOf(decimalFilter())
}

/**
 * With the defaults, up to 7 integer digits and 2 decimals are allowed, so 1234567.89 passes while
 * 12345678 or 1.234 is rejected.
 */
fun decimalFilter(maxDigits: Int = 7, decimals: Int = 2) =
    Regex("^(\\d{0,$maxDigits}(\\.\\d{0,$decimals})?)")
        .let { pattern ->
            InputFilter {
                    source: kotlin.CharSequence, start: kotlin.Int, end: kotlin.Int,
                    dest: android.text.Spanned, dstart: kotlin.Int, dend: kotlin.Int -> applyPatternFilter(pattern, source, start, end, dest, dstart, dend)
            }
        }

/**
 * null принимает ввод; иначе ввод отклоняется, и заменяемый текст возвращается на место.
 */
private fun applyPatternFilter(
    pattern: Regex,
    source: CharSequence,
    start: Int,
    end: Int,
    dest: Spanned,
    dstart: Int,
    dend: Int
): CharSequence? {
    // Builds the text as it would read after the edit, so the whole result is checked; for
    // example, dest 12.3 with 4 typed at the end gives 12.34.
    val matches = StringBuilder()
        .append(dest)
        .replace(dstart, dend, source.subSequence(start, end).toString())
        .toString()
    return if (!pattern.matches(matches)) {
        // For any rejected change, returning the replaced span keeps it in place.
        dest.subSequence(dstart, dend)
    } else {
        null
    }
}

private fun filterEmoji(
    source: CharSequence,
    start: Int,
    end: Int,
    spanned: Spanned,
    dstart: Int,
    dend: Int
): CharSequence? {
    for (i in start until end) {
        when (Character.getType(source[i])) {
            // A single surrogate or other-symbol char in the inserted range discards the whole
            // insertion.
            Character.SURROGATE.toInt(), Character.OTHER_SYMBOL.toInt() -> return ""
        }
    }
    return null
}
