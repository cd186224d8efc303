package app.sales

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import ca.eksa
import app.monitoring.StyleRes
import theme.getCallback
import theme.getCompleted
import theme.getDeclined
import theme.getInterested
import theme.getNew
import theme.getNoShow
import theme.getRejected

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
    /**
     * Joined with one space, for example "Ana" and "Cruz" give "Ana Cruz".
     */
    val fullName: String
        get() = "$firstName $lastName"

    /**
     * Reads MaterialTheme.colors, so it can only be read during composition. Expired, active and
     * total counts are not included.
     */
    val leadItems: List<LeadItem>
        @Composable get() = mutableListOf<LeadItem>().apply {
            // Null counts are skipped but zero is kept. Order is fixed: new, call back,
            // interested, no show, declined, completed, rejected. For example, countNew 3,
            // countCallBack null and countInterested 0 give two items, 3 then 0.
            countNew?.let { LeadItem(it, getNew(MaterialTheme.colors), StyleRes.placeholderNew) }?.also(this::add)
            countCallBack?.let { LeadItem(it, getCallback(MaterialTheme.colors), StyleRes.placeholderCallBack) }?.also(this::add)
            countInterested?.let { LeadItem(it, getInterested(MaterialTheme.colors), StyleRes.placeholderInterested) }?.also(this::add)
            countNoShow?.let { LeadItem(it, getNoShow(MaterialTheme.colors), StyleRes.placeholderNoShow) }?.also(this::add)
            countDeclined?.let { LeadItem(it, getDeclined(MaterialTheme.colors), StyleRes.placeholderDeclined) }?.also(this::add)
            countCompleted?.let { LeadItem(it, getCompleted(MaterialTheme.colors), StyleRes.placeholderCompleted) }?.also(this::add)
            countRejected?.let { LeadItem(it, getRejected(MaterialTheme.colors), StyleRes.placeholderRejected) }?.also(this::add)
        }.eksa()
}
