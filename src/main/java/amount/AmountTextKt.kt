/*
 * Renders nullable numbers into TextViews and strings: a present value is formatted and shown in
 * the amount color, while null shows the emptyValue string in the disabled color. setIntAmount
 * delegates to setAmount, so both share formatPlain.
 */
package amount

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import colors.ColorRes
import app.ui.util.formatCompact
import app.ui.util.toPercentFloat
import app.monitoring.StyleRes
import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * formatPlain picks the text for a non-null value, e.g. 12.34 shows as "12.3".
 */
fun TextView.setAmount(decimal: BigDecimal?) = when {
    decimal != null -> {
        text = decimal.formatPlain()
        setTextColor(ContextCompat.getColor(context, ColorRes.amountText))
    }
    else -> {
        text = context.getString(StyleRes.emptyValue)
        setTextColor(ContextCompat.getColor(context, ColorRes.disabledText))
    }
}

fun TextView.setAmountText(amount: BigDecimal?) {
    if (amount == null) {
        text = context.getString(StyleRes.emptyValue)
        setTextColor(ContextCompat.getColor(context, ColorRes.disabledText))
    } else {
        // The amount is converted to Double first, so formatAmount's null branch is not reached
        // from here.
        text = formatAmount(amount.toDouble(), context)
        setTextColor(ContextCompat.getColor(context, ColorRes.amountText))
    }
}

fun formatAmount(amount: Double?, context: Context):
String = if (amount == null) context.getString(StyleRes.amountWithCurrency, context.getString(StyleRes.notAvailable)) else
    context.getString(StyleRes.amountWithCurrency, toPercentFloat(amount!!, 1).toString())


fun Context.formatInteger(integer: Int?) = if (integer == null) getString(StyleRes.emptyValue)
else integer.toString()

/**
 * The Int becomes a whole BigDecimal, so 7 shows as "7" with no decimal part.
 */
fun TextView.setIntAmount(integer: Int?) {
    setAmount(if (integer != null) BigDecimal.valueOf(integer.toLong()) else null)
}

/**
 * toInt() drops the fraction, so 999.4 stays on the "#.#" path and prints "999.4", while 1234.5
 * goes to formatCompact.
 */
fun BigDecimal.formatPlain() = if (this.toInt() < 1000) DecimalFormat("#.#").format(this)
else formatCompact(toDouble(), 0)

/**
 * Sets only the color: any non-null value, of any type, gets the amount color, and the text is
 * left untouched.
 */
fun TextView.setAmountColor(amount: Any?) =
    setTextColor(if (amount == null) ContextCompat.getColor(context, ColorRes.disabledText)
    else ContextCompat.getColor(context, ColorRes.amountText))

fun Context.formatDecimal(decimal: BigDecimal?)
= if (decimal == null) getString(StyleRes.emptyValue)
else toPercentFloat(decimal.toDouble(), 1).toString()

/** The setters above, called with the view as the first argument. */
@JvmName("setAmountOf")
fun setAmount(view: TextView, decimal: BigDecimal?) = view.setAmount(decimal)

@JvmName("setAmountTextOf")
fun setAmountText(view: TextView, amount: BigDecimal?) = view.setAmountText(amount)

@JvmName("setIntAmountOf")
fun setIntAmount(view: TextView, integer: Int?) = view.setIntAmount(integer)
