package ph.dranerex.tallano.security.impl.ui.pinlock

import base.BaseState

data class PinLockUiState(
    val username: String? = null,
    val pinCode: String = "",
    val isLoading: Boolean = false,
    val pinLockUiAction: PinLockAction? = null,
    val error: PinLockState? = null,
) : BaseState() {
    /**
     * Both flags derive from error; an invalid PIN also disables interaction.
     */
    val isErrorLocked = error is PinLockState.InvalidPin
    val isInteractionDisabled = isErrorLocked || error is PinLockState.TemporarilyLocked
}
