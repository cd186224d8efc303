/*
 * Formats BigDecimal and Double amounts for display, and treats null BigDecimals as zero. Each
 * top-level helper has an extension twin under a distinct JVM name, because both would otherwise
 * compile to the same static signature.
 */
package app.common

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.Format

import org.joda.money.CurrencyUnit
import org.joda.money.Money
import org.joda.money.format.MoneyAmountStyle
import org.joda.money.format.MoneyFormatter
import org.joda.money.format.MoneyFormatterBuilder

/**
 * Null gives "N/A". Otherwise the amount is rounded half up to peso cents and printed without a
 * currency sign, e.g. 1234.567 -> "1,234.57".
 */
fun formatPeso(d: Double?): String {
    val formatter: MoneyFormatter =
        MoneyFormatterBuilder().appendAmount(
            MoneyAmountStyle.ASCII_DECIMAL_POINT_GROUP3_COMMA
        )
            .toFormatter()
    return d?.let {
        formatter.print(
            Money.of(
                CurrencyUnit.of("PHP"),
                d.toDouble(),
                java.math.RoundingMode.HALF_UP
            )
        )
    } ?: "N/A"
}

fun BigDecimal.formatAmount(): String {
    val numberFormat: Format = DecimalFormat("#,###,###")
    val numberFormatWithDecimal: Format = DecimalFormat("#,###,##0.00")

    // Whole values print without decimals: 1500.00 strips to 1500, which equals its truncated
    // long, giving "1,500". 12.5 differs from 12, giving "12.50".
    val strippedDecimal = BigDecimal(stripTrailingZeros().toPlainString())
    val strippedDecimalNoDecimal =
        BigDecimal.valueOf(strippedDecimal.toLong())

    return if (strippedDecimalNoDecimal.equals(strippedDecimal)) {
        numberFormat.format(this)
    } else {
        numberFormatWithDecimal.format(this)
    }
}

/**
 * Because signum is used, 0.00 counts as zero, which an equals check against BigDecimal.ZERO would
 * not.
 */
fun isNullOrZero(decimal: BigDecimal?) = decimal == null || decimal.signum() == 0

@JvmName("isNullOrZeroOf")
fun BigDecimal?.isNullOrZero(): Boolean = isNullOrZero(this)

fun orZero(decimal: BigDecimal?) = decimal ?: BigDecimal.ZERO

@JvmName("orZeroOf")
fun BigDecimal?.orZero(): BigDecimal = this ?: BigDecimal.ZERO

/** Two decimal places, rounded half up, e.g. 3.500 -> "3.50". */
fun BigDecimal.to2DecimalString(): String = setScale(2, java.math.RoundingMode.HALF_UP).toPlainString()
