/*
 * Drives a contract detail screen for one contract id, which an assisted factory supplies when the
 * view model is created. Loading starts at construction: the detail is fetched and published as a
 * ContractDetailState, with loading flags set before and after. While that state is current, the
 * user picks a BrireTro and an image file. The update button is enabled only once both are set,
 * and updateMelsaRel sends them through MelsaRelUpdater. Clearing the view model schedules
 * cache-directory work.
 */
package ph.dranerex.tallano.contracts.impl.ui.detail

import app.contracts.ContractRepository
import app.melsarel.MelsaRelUpdater
import app.loading.ErrorHandlingViewModel
import app.loading.Loading as LoadingState
import app.injection.UiState
import contracts.briretro.picker.ContractDetailState
import contracts.briretro.picker.BrireTroPickerState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import ph.dranerex.tallano.core.worker.CacheDirWorkScheduler
import ph.dranerex.tallano.briretro.api.data.presentation.BrireTro
import timber.log.Timber
import java.io.File

/**
 * contractId comes from the assisted factory at creation rather than from the injection graph, so
 * each instance is bound to one contract.
 */
class ContractDetailViewModel @AssistedInject constructor(
    private val contractRepository: ContractRepository,
    private val contractMelsaRelRepository: MelsaRelUpdater,
    private val cacheDirWorkerUtil: CacheDirWorkScheduler,
    @Assisted private val contractId: String
) : ErrorHandlingViewModel() {

    @AssistedFactory
    interface ContractDetailViewModelFactory {
        fun create(contractId: String): ContractDetailViewModel
    }

    /**
     * Loading starts as soon as the instance exists, so the screen does not have to ask for the
     * first fetch.
     */
    init {
        fetchContractDetail()
    }

    /**
     * The cache-directory work is enqueued before super.onCleared runs.
     */
    override fun onCleared() {
        cacheDirWorkerUtil.enqueueCacheDirWork()
        super.onCleared()
    }

    /**
     * This is public, so it can be called again to retry. On failure, the loading flag is turned
     * off before the error state is emitted, so the error is never shown with loading still on.
     */
    fun fetchContractDetail() {
        launchWithErrorHandling(
            block = {
                setState(LoadingState(isLoading = true))

                val contractDetail = contractRepository.getContractDetail(contractId)
                postState(ContractDetailState(contractDetail = contractDetail))

                setState(LoadingState(isLoading = false))
            },
            onFailure = { error, _ ->
                setState(LoadingState(isLoading = false))
                emitState { UiState.ErrorState(exception = error) }
            }
        )
    }

    /**
     * The picker state carries the contract detail taken from the current ContractDetailState.
     */
    fun openBrireTroPicker() {
        stateActions().onAction(ContractDetailState::class) {
            setState(
                BrireTroPickerState.OpenBrireTroPicker(
                    contractDetail = it.contractDetail
                )
            )
        }
    }

    /**
     * If either selection is null, the action returns before the loading flag is set, so nothing
     * changes. On success, UpdateSuccessful is set before loading is switched off.
     */
    fun updateMelsaRel() {
        stateActions().onActionCatching(
            clazz = ContractDetailState::class,
            action = {
                if (it.selectedBrireTro == null || it.imageFile == null) return@onActionCatching

                setState(LoadingState(isLoading = true))

                contractMelsaRelRepository.updateMelsaRel(
                    adviseId = it.contractDetail.id,
                    brireTro = it.selectedBrireTro,
                    file = it.imageFile
                )

                setState(BrireTroPickerState.UpdateSuccessful)


                setState(LoadingState(isLoading = false))
            },
            error = { error, _ ->
                Timber.e(error)
                setState(UiState.ErrorState(exception = error))
                setState(LoadingState(isLoading = false))
            }
        )
    }

    /**
     * The enabled flag combines the new file with the BrireTro already in state; with a BrireTro
     * selected, passing null disables the button.
     */
    fun setImageFileAttachment(imageFile: File?) {
        stateActions().onAction(ContractDetailState::class) { state ->
            updateState {
                state.copy(
                    imageFile = imageFile,
                    isUpdateButtonEnabled = state.selectedBrireTro != null && imageFile != null
                )
            }
        }
    }

    /**
     * This mirrors setImageFileAttachment, using the new BrireTro and the stored file. For
     * example, with no file, selecting a BrireTro leaves the button disabled, and attaching a file
     * afterwards enables it.
     */
    fun setSelectedBrireTro(brireTro: BrireTro?) {
        stateActions().onAction(ContractDetailState::class) { state ->
            updateState {
                state.copy(
                    selectedBrireTro = brireTro,
                    isUpdateButtonEnabled = brireTro != null && state.imageFile != null
                )
            }
        }
    }
}
