/*
 * Screen state for PIN nomination; the defaults give an empty PIN, no requirements, idle and no
 * error.
 */
package ph.dranerex.tallano.security.impl.ui.pin.nominate

import base.BaseState

data class NominatePinUiState(
    val pinCode: String = "",
    val requirements: List<PinRequirement> = emptyList(),
    val shouldConfirmPin: Boolean = false,
    val isLoading: Boolean = false,
    val error: NominateError? = null,
) : BaseState()
