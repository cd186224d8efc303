package app.form.mapping

import ph.dranerex.tallano.form.impl.model.api.response.QrInfoResponse
import ph.dranerex.tallano.form.impl.model.presentation.QrInfo

/**
 * @receiver [QrInfoResponse] the data model response from BE
 * @return [QrInfo] presentation model
 */

fun QrInfoResponse.toQrInfo(): QrInfo = QrInfo(
    loanUuid = loanUid,
    claimCode = claimCode,
    contractNumber = contractNumber
)
