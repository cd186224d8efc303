/*
 * Two scan outcomes: InvalidQr carries nothing, while OnContractFound carries the decoded QrInfo.
 */
package ph.dranerex.tallano.form.impl.ui.newapplication.scanqr

import app.injection.UiState
import ph.dranerex.tallano.form.impl.model.presentation.QrInfo as LoanQrInfo

internal sealed class ScanQrResult : UiState() {

    data object InvalidQr : ScanQrResult()
    data class OnContractFound(val contractInfo: LoanQrInfo) : ScanQrResult()
}
