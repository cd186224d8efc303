/*
 * Holds a loan UUID, a claim code and an optional contract number as a Serializable value.
 */
package ph.dranerex.tallano.form.impl.model.presentation

import java.io.Serializable

data class QrInfo(
    val loanUuid: String,
    val claimCode: String,
    val contractNumber: String?
) : Serializable
