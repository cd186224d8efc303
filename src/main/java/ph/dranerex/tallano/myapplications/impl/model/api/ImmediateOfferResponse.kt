/*
 * Holds an immediate offer's maximum credit amount and monthly installment; both may be null.
 */
package ph.dranerex.tallano.myapplications.impl.model.api

import java.math.BigDecimal

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ImmediateOfferResponse(
    val maxCreditAmount: BigDecimal?,
    val maxMonthlyInst: BigDecimal?
)
