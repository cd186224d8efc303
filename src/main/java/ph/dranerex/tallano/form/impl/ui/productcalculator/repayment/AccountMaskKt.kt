/*
 * Builds a "#" mask from the first length, grouped by fours. For example, 10 gives "#### #### ##",
 * and an empty list gives null.
 */
package ph.dranerex.tallano.form.impl.ui.productcalculator.repayment

fun List<Int>.toAccountMask(): String? = firstOrNull()
    ?.let { "#".repeat(it) }
    ?.replace("....".toRegex(), "$0 ")
    ?.trim()
