/*
 * Runs the birthplace update screen with Orbit MVI. The container starts from the given birthplace
 * and loads provinces straight away. handleEvent sends refresh events to the province fetch, save
 * events to the remote update, and error acknowledgements to the step that clears the stored
 * error. A successful save emits an OnUpdated side effect.
 */
package ph.dranerex.tallano.form.impl.ui.applicationdetails.birthplace

import androidx.lifecycle.ViewModel
import app.form.applicant.FormRemoteSource
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import ph.dranerex.tallano.form.impl.model.presentation.Birthplace
import ph.dranerex.tallano.form.impl.model.presentation.LocationRequest
import app.common.Resource
import app.ui.util.runIntent

class UpdateBirthplaceViewModel @AssistedInject constructor(
    private val repository: FormRemoteSource,
    @Assisted private val loanUuid: String,
    @Assisted birthplace: Birthplace
) : ViewModel(), ContainerHost<UpdateBirthplaceUiState, BirthplaceEvent2> {

    /**
     * This trailing block runs when the container is created, so provinces load without an
     * explicit refresh event.
     */
    override val container = container<UpdateBirthplaceUiState, BirthplaceEvent2>(UpdateBirthplaceUiState(birthplace = birthplace)) {
        fetchProvinces()
    }

    internal fun handleEvent(event: BirthplaceEvent) = when (event) {
        is BirthplaceEvent.OnRefresh -> fetchProvinces()
        is BirthplaceEvent.OnUpdateBirthplace -> updateBirthplace(event.birthplace)
        is BirthplaceEvent.OnErrorShown -> onErrorShown()
    }

    private fun updateBirthplace(birthplace: Birthplace) = runIntent({
        reduce { state.copy(isLoading = true) }
        // requireNotNull throws IllegalArgumentException when csdName is null, so nothing after
        // this line runs.
        repository.updateApplicationStatus(loanUuid, requireNotNull(birthplace.csdName))
        reduce { state.copy(isLoading = false) }
        // This side effect is posted only after the remote call returns, and it carries the
        // birthplace that was sent.
        postSideEffect(BirthplaceEvent2.OnUpdated(birthplace))
    }, { throwable ->
        reduce { state.copy(isLoading = false, error = throwable) }
    })

    private fun fetchProvinces() = runIntent({
        // Setting contentState back to Loading first lets a refresh after an error show progress
        // again.
        reduce { state.copy(contentState = Resource.Loading) }
        repository.getProvinces().let {
            reduce { state.copy(contentState = Resource.Success(LocationRequest.ProvincesList(it))) }
        }
    }, { throwable ->
        reduce { state.copy(contentState = Resource.Error(throwable)) }
    })

    /**
     * The error is cleared after the UI displays it, so the same failure is not shown again.
     */
    private fun onErrorShown() = intent {
        reduce { state.copy(error = null) }
    }

    @AssistedFactory
    interface UpdateBirthplaceViewModelFactory {
        fun create(loanUuid: String, birthplace: Birthplace): UpdateBirthplaceViewModel
    }
}
