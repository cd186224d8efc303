/*
 * Identifies a loan by UUID and claim code, and the contract number may be absent.
 */
package ph.dranerex.tallano.form.impl.model.presentation

data class SearchByClaimCode(
    val loanUuid: String,
    val contractNumber: String?,
    val claimCode: String
)
