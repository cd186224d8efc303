/*
 * Holds a loan UUID together with an optional claim code.
 */
package ph.dranerex.tallano.form.impl.ui.applicationdetails

data class ApplicationDetailsArgs(
    val loanUuid: String,
    val claimCode: String?
)
