/*
 * Carries the values the signing-document view model is created from; only the loan id and status
 * are required.
 */
package ph.dranerex.tallano.form.impl.ui.signingdocument

import ph.dranerex.tallano.application.base.model.ApplicationStatus

data class SigningDocumentArgs(
    val loanUuid: String,
    val contractNumber: String?,
    val claimCode: String?,
    val applicationStatus: ApplicationStatus,
    val imeiDescription: String?,
    val imeiMaxDigit: Int?
)
