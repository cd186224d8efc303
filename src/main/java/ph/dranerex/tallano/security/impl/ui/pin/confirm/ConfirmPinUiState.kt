/*
 * Holds the confirm-PIN screen's entered digits, loading and confirmation flags, and error.
 */
package ph.dranerex.tallano.security.impl.ui.pin.confirm

import base.BaseState

data class ConfirmPinUiState(
    val pinCode: String = "",
    val isLoading: Boolean = false,
    val isConfirmed: Boolean = false,
    val error: ConfirmPinResult? = null
) : BaseState()
