package ph.dranerex.tallano.security.impl.ui.pinlock

import base.BaseState

data class PinLockUiState(
    val username: String? = null,
    val pinCode: String = "",
    val isLoading: Boolean = false,
    val pinLockUiAction: PinLockAction? = null,
    val error: PinLockState? = null,
    val isInteractionDisabled: Boolean = false,
) : BaseState() {
    /**
     * Derives from error; isInteractionDisabled is set by the view model while a PIN call runs.
     */
    val isErrorLocked = error is PinLockState.InvalidPin
}
