/*
 * Sealed picker UI states: opening the picker for a given contract detail, or reporting a finished
 * update.
 */
package contracts.briretro.picker

import app.injection.UiState
import ph.dranerex.tallano.contracts.impl.data.entities.ContractDetail

sealed class BrireTroPickerState : UiState() {

    data class OpenBrireTroPicker(val contractDetail: ContractDetail) : BrireTroPickerState()
    data object UpdateSuccessful : BrireTroPickerState()
}
