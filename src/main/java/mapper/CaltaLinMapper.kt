/*
 * Converts network responses into CaltaLin models. Missing names become empty strings, missing
 * counts get defaults, and the conversion rate is formatted as text. toSalesLeads applies the same
 * conversion to each item of a list.
 */
package mapper

import app.sales.CaltaLin
import ph.dranerex.tallano.dsm.impl.data.dto.response.CaltaLinResponse
import java.text.DecimalFormat

object CaltaLinMapper {

    // Formats the rate with at most 2 decimals
    private val decimalFormat = DecimalFormat("#.##")

    // A zero count becomes null; any other count stays as it is
    private fun Int.nullIfZero(): Int? = if (this == 0) null else this

    /**
     * Status counts map both null and 0 to null, while total, expired and active map null to 0.
     * For example, countNew 0 gives null and countTotal null gives 0. A rate of 3.0 gives "3", 0.5
     * gives "0.5", and null gives "0".
     */
    fun toCaltaLin(r: CaltaLinResponse): CaltaLin {
        return CaltaLin(
            codeEmployee = r.codeEmployee.orEmpty(),
            firstName = r.firstName.orEmpty(),
            lastName = r.lastName.orEmpty(),
            countTotal = r.countTotal ?: 0,

            countNew = r.countNew?.nullIfZero(),
            countCallBack = r.countCallBack?.nullIfZero(),
            countInterested = r.countInterested?.nullIfZero(),
            countNoShow = r.countNoShow?.nullIfZero(),
            countDeclined = r.countDeclined?.nullIfZero(),
            countCompleted = r.countCompleted?.nullIfZero(),
            countRejected = r.countRejected?.nullIfZero(),

            countExpired = r.countExpired ?: 0,
            countActive = r.countActive ?: 0,

            rateLeadsConversion = decimalFormat.format(r.rateLeadsConversion ?: 0.0)
        )
    }

    fun toSalesLeads(list: List<CaltaLinResponse>): List<CaltaLin> =
        list.map { toCaltaLin(it) }
}
