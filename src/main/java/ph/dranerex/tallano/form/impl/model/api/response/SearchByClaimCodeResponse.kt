package ph.dranerex.tallano.form.impl.model.api.response

import com.squareup.moshi.JsonClass

/**
 * Response to search by claim code API.
 *
 * @property loanUid Loan unique identifier
 * @property claimCode The claim code
 * @property contractNumber The loan contract number
 */
@JsonClass(generateAdapter = true)
data class SearchByClaimCodeResponse(
    val loanUid: String,
    val contractNumber: String?,
    val claimCode: String
)
