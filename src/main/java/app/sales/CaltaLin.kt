/*
 * Holds one employee's lead counts and builds display data from them: a first-and-last-name string
 * and, inside composition, a list of LeadItem entries colored from the current MaterialTheme.
 */
package app.sales

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import app.monitoring.StyleRes
import ui.theme.callback
import ui.theme.completed
import ui.theme.declined
import ui.theme.interested
import ui.theme.new
import ui.theme.noShow
import ui.theme.rejected

data class CaltaLin(
    val codeEmployee: String,
    val firstName: String,
    val lastName: String,
    val countTotal: Int,
    val countNew: Int?,
    val countCallBack: Int?,
    val countInterested: Int?,
    val countNoShow: Int?,
    val countDeclined: Int?,
    val countCompleted: Int?,
    val countRejected: Int?,
    val countExpired: Int,
    val countActive: Int,
    val rateLeadsConversion: String,
) {
    val fullName: String
        get() = "$firstName $lastName"

    val leadItems: List<LeadItem>
        @Composable get() = mutableListOf<LeadItem>().apply {
            // Null counts are skipped, so the list keeps a fixed order (new, callback, interested,
            // no-show, declined, completed, rejected) but may be shorter, and it is empty when all
            // seven are null. countTotal, countExpired and countActive never appear in it.
            countNew?.let { LeadItem(it, MaterialTheme.colors.new, StyleRes.placeholderNew) }?.also(this::add)
            countCallBack?.let { LeadItem(it, MaterialTheme.colors.callback, StyleRes.placeholderCallBack) }?.also(this::add)
            countInterested?.let { LeadItem(it, MaterialTheme.colors.interested, StyleRes.placeholderInterested) }?.also(this::add)
            countNoShow?.let { LeadItem(it, MaterialTheme.colors.noShow, StyleRes.placeholderNoShow) }?.also(this::add)
            countDeclined?.let { LeadItem(it, MaterialTheme.colors.declined, StyleRes.placeholderDeclined) }?.also(this::add)
            countCompleted?.let { LeadItem(it, MaterialTheme.colors.completed, StyleRes.placeholderCompleted) }?.also(this::add)
            countRejected?.let { LeadItem(it, MaterialTheme.colors.rejected, StyleRes.placeholderRejected) }?.also(this::add)
        }.toList()
}
