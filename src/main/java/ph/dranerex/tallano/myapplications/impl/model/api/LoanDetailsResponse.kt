/*
 * Holds the loan and the full name; in the nested Loan only loanUid and lastUpdatedDate are
 * required, and the other fields may be null.
 */
package ph.dranerex.tallano.myapplications.impl.model.api

import java.time.LocalDateTime

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class LoanDetailsResponse(
    val loan: Loan,
    val fullName: String,
) {
    @JsonClass(generateAdapter = true)
    data class Loan(
        val loanUid: String,
        val contractNumber: String?,
        val claimCode: String?,
        val status: String?,
        val lastUpdatedDate: LocalDateTime
    )
}
