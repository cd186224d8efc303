/*
 * Helpers for a market share form in which each TotalAndPercentInputText row holds a sales total
 * and that total's percent of a retail total. They convert between total and percent, sum
 * percents, and collect the rows of a LinearLayout into Competitor objects. Text that does not
 * parse as a number counts as zero, except in calculatePercentage, which returns an empty string.
 */
package ph.dranerex.tallano.dsm.impl.mystore.ui.marketshare.create

import android.widget.LinearLayout
import java.text.DecimalFormat
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import ph.dranerex.tallano.dsm.impl.mystore.data.entities.Competitor
import ph.dranerex.tallano.dsm.impl.widget.TotalAndPercentInputText

/**
 * Shows at most two decimals and no trailing zeros, so 12.50 formats as 12.5.
 */
val percentFormat = DecimalFormat("#.##")

private fun parseDoubleOr(value: String, default: Double = 0.0): Double {
    return value.toDoubleOrNull() ?: default
}

// Sums the percent fields of the list and of the additional inputs
fun List<TotalAndPercentInputText>.sumPercentages(vararg additionalShares: TotalAndPercentInputText): Double {
    return sumOf { parseDoubleOr(it.percentText) } +
            additionalShares.sumOf { parseDoubleOr(it.percentText) }
}

// Calculating Percentage to Total Sales
fun calculatePercentage(
    countStr: String,
    totalStr: String
): String {
    val count = countStr.toDoubleOrNull()
    val total = totalStr.toDoubleOrNull()

    // For example, count 25 and total 200 give 12.5; a total of 0 or text that does not parse
    // gives an empty string.
    return if (count != null && total != null && total != 0.0) {
        percentFormat.format(count / total * 100)
    } else {
        ""
    }
}

// Collecting All Competitor Data into List Form
fun LinearLayout.collectCompetitors(
    originalList: List<Competitor>?
): List<Competitor> {
    val result = mutableListOf<Competitor>()
    for (i in 0 until childCount) {
        val structText = getChildAt(i) as TotalAndPercentInputText
        val current = structText.competitorDetails
        val name = structText.totalHintText
        // Only rows tagged update_competitor keep their view id as the Competitor id; all other
        // rows get null.
        val createId = if (structText.tag == "update_competitor") structText.id else null
        result += current.copy(name = name, enabled = true, id = createId)
    }
    // Originals whose id is not among the rows are appended, and enabled is set to false on those
    // original objects themselves.
    val updatedList = originalList?.let { originals ->
        val newIds = result.map { it.id }
        originals.filterNot { it.id in newIds }.map {
            it.enabled = false
            it
        }
    } ?: emptyList()
    result.addAll(updatedList)

    return result
}

fun calculateRateAmount(totalStr: String, rateStr: String): String {
    val totalValue = totalStr.toDoubleOrNull() ?: 0.0
    val percent = rateStr.toDoubleOrNull() ?: 0.0
    // For example, total 200 and rate 12.5 give 25.
    return percentFormat.format((percent * totalValue) / 100)
}

fun TotalAndPercentInputText.applyTotal(total: Double?) {
    if (total != null) {
        totalText = percentFormat.format(total)
    }
}

fun TotalAndPercentInputText.updatePercentText(
    retailTotal: String
) {
    val percentage = calculatePercentage(
        totalText,
        retailTotal
    )
    percentText = percentage
}

fun TotalAndPercentInputText.setTotalFromRate(
    retailTotal: String
) {
    totalText = calculateRateAmount(
        retailTotal,
        percentText
    )
}

// Accepts totals within one point of 100
fun isTotalNearHundred(total: String): Boolean {
    return (total.toDoubleOrNull() ?: 0.0) in 99.0..101.0
}

fun getPreviousMonthName(): String {
    val monthFormatter = DateTimeFormatter.ofPattern("MMMM")
    val now = OffsetDateTime.now()
    // It is formatted as the full month name, so in January this gives December.
    val previousMonth = now.minusMonths(1)
    return monthFormatter.format(previousMonth)
}
