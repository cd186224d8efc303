/*
 * Formats amounts for display. formatCompact shortens values of 1000 and above with K, M or B,
 * formatCurrency puts a small superscript symbol in front, and the percent helpers scale a
 * fraction to a percent.
 */
package app.ui.util

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.text.style.SuperscriptSpan
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.TreeMap

private val SUFFIXES = TreeMap<Long, String>().apply {
    put(1_000L, "K")
    put(1_000_000L, "M")
    put(1_000_000_000L, "B")
}

fun formatCurrency(amount: Double, symbol: String = "PHP", decimalPlaces: Int = 0): SpannableStringBuilder {
    val source = SpannableStringBuilder("$symbol ${formatCompact(amount, decimalPlaces)}")
    source.setSpan(SuperscriptSpan(), 0, symbol.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    source.setSpan(RelativeSizeSpan(0.5f), 0, symbol.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return source
}

fun formatCompact(amount: Double, decimalPlaces: Int = 0): String {
    if (amount < 1000) return "$amount"
    val entry = SUFFIXES.floorEntry(amount.toLong())
    val (divideBy, suffix) = entry
    // Example: 1500 with decimalPlaces 0 finds 1000 and K, gives 1500/100/10 = 1.5, rounds down to
    // 1 and returns "1K"; with decimalPlaces 1 it returns "1.5K".
    val truncated = amount / (divideBy / 10) / 10
    val scaledValue = BigDecimal(truncated)
            .setScale(decimalPlaces, RoundingMode.DOWN)
    val formatted = DecimalFormat("#.##").format(scaledValue)
    return formatted + suffix
}

fun formatPercent(amount: Double): String {
    // Zero and negative amounts give an empty string. Otherwise the percent is cut to a whole
    // number, so 0.125 gives "12 %".
    val percent = if (amount > 0) "${toPercentFloat(amount).toInt()} %" else ""
    return percent
}

fun toPercentFloat(value: Double?, scale: Int = 3): Float {
    var percent = 0F
    if (value != null) {
        val scaleValue = BigDecimal(value.toString()).setScale(scale, RoundingMode.DOWN)
        // US symbols keep the decimal point a dot, which toFloat needs to parse the result.
        val sybmol = DecimalFormatSymbols(Locale.US)
        val df = DecimalFormat("#.#", sybmol)
        percent = df.format(BigDecimal.valueOf(100).multiply(scaleValue)).toFloat()
    }
    return percent
}
