/*
 * Holds the picker state seeded with the contract and loads the sales rooms for a window that
 * starts on the contract's signed date. The result is stored in state, and around the fetch it
 * emits loading and error events for the fragment. Creation goes through the assisted factory,
 * because the contract is only known at runtime.
 */
package ph.dranerex.tallano.contracts.impl.ui.briretro

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import app.loading.ErrorHandlingViewModel
import app.loading.Loading as LoadingState
import logging.Logger
import ph.dranerex.tallano.contracts.impl.data.entities.ContractDetail
import briretro.picker.BrireTroPickerState
import repository.BrireTroRepository
import app.injection.UiState.ErrorState

class BrireTroPickerViewModel @AssistedInject constructor(
    private val brireTroRepository: BrireTroRepository,
    @Assisted contractDetail: ContractDetail
) : ErrorHandlingViewModel(BrireTroPickerState(contractDetail)) {

    @AssistedFactory
    interface BrireTroPickerViewModelFactory {
        fun create(contractDetail: ContractDetail): BrireTroPickerViewModel
    }

    /**
     * Loads once on creation, so the first list arrives without any user action.
     */
    init {
        fetchAvailableBrireTro()
    }

    /**
     * Also called on pull to refresh. The second lambda handles a failure: it logs the error,
     * reports it and still turns loading off.
     */
    fun fetchAvailableBrireTro() {
        executor().execute(
            BrireTroPickerState::class,
            { uiState ->
                emit(LoadingState(true))

                // The window runs from the signed date D to D plus 30 days; how the repository
                // treats the end date is up to it.
                val startDate = uiState.contractDetail.contractSignedDate
                val availableSalesRooms = brireTroRepository.getAvailableSalesRooms(
                    startDate, uiState.contractDetail.contractSignedDate.plusDays(30)
                )
                // Copies the state snapshot, so contractDetail is kept and only the list is
                // replaced.
                updateState { uiState.copy(availableSalesRooms = availableSalesRooms) }

                emit(LoadingState(false))
            },
            { error, _ ->
                Logger.e(error)
                emit(ErrorState(exception = error))
                // Sent after the error so the loading dialog does not stay open when the fetch
                // fails.
                emit(LoadingState(false))
            }
        )
    }
}
