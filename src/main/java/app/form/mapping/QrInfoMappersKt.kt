package app.form.mapping

import ph.dranerex.tallano.form.impl.model.api.response.QrInfoResponse
import ph.dranerex.tallano.form.impl.model.presentation.LoanQrInfo

/**
 * @receiver [QrInfoResponse] the data model response from BE
 * @return [LoanQrInfo] presentation model
 */

fun QrInfoResponse.toQrInfo(): LoanQrInfo = LoanQrInfo(
    loanUid = loanUid,
    claimCode = claimCode,
    contractNumber = contractNumber
)
