package ph.dranerex.tallano.sa.generateqr

import base.BaseState

/**
 * Defaults describe the first screen: profile loading, nothing selected, no QR.
 */
data class GenerateQrState(
        val profileState: ProfileState = ProfileState.LoadingState,
        val selectedPosAssignmentName: String? = null,
        val qrState: QrState = QrState.UninitializedState,
) : BaseState()
