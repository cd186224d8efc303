/*
 * Groups required loan details with optional commodity, address list, document list and employment
 * details, read from JSON through a generated adapter.
 */
package ph.dranerex.tallano.form.impl.model.api.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApplicationDetailsResponse(
    val loanDetails: LoanDetailsResponse,
    val commodity: CommodityResponse?,
    val addressDetails: List<AddressDetailsResponse>?,
    val documentDetails: List<DocumentDetailsResponse>?,
    val employmentDetails: EmploymentDetailsResponse?,
)
