package app.util

import android.text.InputFilter
import android.text.Spanned

/**
 * Keeps a decimal input to at most [digitsBeforeDecimal] digits before the point and
 * [digitsAfterDecimal] after it. An edit that would break either limit is refused.
 */
class DecimalDigitsInputFilter(
    private val digitsBeforeDecimal: Int,
    private val digitsAfterDecimal: Int,
) : InputFilter {

    private val pattern = Regex("\\d{0,$digitsBeforeDecimal}(\\.\\d{0,$digitsAfterDecimal})?")

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int,
    ): CharSequence? {
        val result = dest.substring(0, dstart) + source.subSequence(start, end) + dest.substring(dend)
        // null keeps the edit as typed; the replaced span keeps the text as it was.
        return if (pattern.matches(result)) null else dest.subSequence(dstart, dend)
    }
}
