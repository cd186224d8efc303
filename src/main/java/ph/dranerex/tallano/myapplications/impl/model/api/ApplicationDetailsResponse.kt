/*
 * Holds one application's details: loan details must be present; commodity, transition reason,
 * qwartaLabel and immediate offer may be null.
 */
package ph.dranerex.tallano.myapplications.impl.model.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ApplicationDetailsResponse(
    val loanDetails: LoanDetailsResponse,
    val commodity: CommodityResponse?,
    val transitionReason: String?,
    val qwartaLabel: String?,
    val immediateOffer: ImmediateOfferResponse?,
)
