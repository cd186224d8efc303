package util

/** This amount as money, in pesos with [decimals] decimal places (see app.ui.util.formatCurrency). */
fun Double.formatCurrency(decimals: Int = 0): CharSequence =
    app.ui.util.formatCurrency(this, decimalPlaces = decimals)
