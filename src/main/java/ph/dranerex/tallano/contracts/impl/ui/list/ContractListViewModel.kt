/*
 * Loads the contract list from the repository and publishes it as state. Each fetch is wrapped in
 * loading events, and a failure is reported as an error event.
 */
package ph.dranerex.tallano.contracts.impl.ui.list

import app.contracts.ContractRepository
import app.loading.ErrorHandlingViewModel
import app.loading.Loading as LoadingState
import contracts.state.create
import app.injection.UiState

internal class ContractListViewModel(private val contractRepository: ContractRepository) :
    ErrorHandlingViewModel() {

    // Contracts are loaded as soon as the view model is created
    init {
        fetchContractList()
    }

    fun fetchContractList() {
        // Loading(true) is emitted before the repository call, and Loading(false) is emitted on
        // both success and failure, so the spinner is cleared either way.
        launchWithErrorHandling(
            block = {
                emitEvent(LoadingState(true))
                val result = contractRepository.getContractList()
                updateState(result.create())
                emitEvent(LoadingState(false))
            },
            onFailure = { error, _ ->
                emitEvent(LoadingState(false))
                sendEvent { UiState.ErrorState(exception = error) }
            }
        )
    }
}
