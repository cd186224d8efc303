/*
 * Screen state combining profile loading, the chosen assignment name and QR progress. qrState
 * starts uninitialized, InitializedState carries the QR data string, and ErrorState keeps the
 * exception.
 */
package ph.dranerex.tallano.sa.generateqr

import base.BaseState

data class GenerateQrState(
        val profileState: ProfileState = ProfileState.LoadingState,
        val selectedPosAssignmentName: String? = null,
        val qrState: QrState = QrState.UninitializedState,
) : BaseState()

sealed interface QrState {
    data object UninitializedState : QrState

    data object LoadingState : QrState

    data class InitializedState(val data: String) : QrState

    data class ErrorState(val error: Exception) : QrState
}
