/*
 * Orbit view model that loads employment options and submits employment updates for the loan UUID
 * supplied through the assisted factory. UI events come in through handleEvent, and each one runs
 * as an Orbit intent that reduces UpdateEmploymentInfoUiState. Fetches report their progress in
 * employmentInfoState. Saves toggle isLoading, post Updated on success, and keep a failure in
 * currentError until the UI reports it as shown.
 */
package ph.dranerex.tallano.form.impl.ui.applicationdetails.employmentinfo

import androidx.lifecycle.ViewModel
import app.common.Resource
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import app.form.mapping.toEmploymentUpdateRequest
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import ph.dranerex.tallano.form.impl.model.presentation.SourceOfFunds
import app.form.applicant.FormRemoteSource
import timber.log.Timber
import app.ui.util.runIntent

class UpdateEmploymentInfoViewModel @AssistedInject constructor(
    private val repository: FormRemoteSource,
    @Assisted private val loanUuid: String
) : ViewModel(),
    ContainerHost<UpdateEmploymentInfoUiState, UpdateEmploymentInfoEffect> {

    /**
     * The onCreate hook starts the first fetch, so the screen does not need to send
     * GetEmploymentInfo to load the list.
     */
    override val container = container<UpdateEmploymentInfoUiState, UpdateEmploymentInfoEffect>(
        initialState = UpdateEmploymentInfoUiState(),
        onCreate = { getEmploymentInfo() }
    )

    fun handleEvent(event: EmploymentInfoAction) = when (event) {
        is EmploymentInfoAction.GetEmploymentInfo -> getEmploymentInfo()
        is EmploymentInfoAction.OnUpdateEmploymentInfo -> updateEmploymentInfo(event.sourceOfFunds)
        is EmploymentInfoAction.OnErrorShown -> onErrorShown()
    }

    /**
     * When the request throws, Updated is not posted; onError clears isLoading and stores the
     * error until OnErrorShown resets it.
     */
    private fun updateEmploymentInfo(data: SourceOfFunds.Data) = runIntent(
        onAction = {
            reduce { state.copy(isLoading = true) }
            repository.updateEmploymentInfo(loanUuid, data.toEmploymentUpdateRequest())
            reduce { state.copy(isLoading = false) }
            postSideEffect(UpdateEmploymentInfoEffect.Updated(data))
        },
        onError = {
            Timber.e(it)
            reduce { state.copy(isLoading = false, currentError = it) }
        }
    )

    private fun onErrorShown() = intent {
        reduce { state.copy(currentError = null) }
    }

    /**
     * The state is reset to Loading before each fetch, so a retry after Error shows progress
     * again.
     */
    private fun getEmploymentInfo() = runIntent(
        onAction = {
            reduce { state.copy(employmentInfoState = Resource.Loading) }
            val employmentInfos = repository.getEmploymentInfos()
            reduce {
                state.copy(
                    employmentInfoState = Resource.Success(employmentInfos)
                )
            }
        },
        onError = {
            Timber.e(it)
            reduce { state.copy(employmentInfoState = Resource.Error(it)) }
        }
    )

    @AssistedFactory
    interface Factory {
        fun create(loanUuid: String): UpdateEmploymentInfoViewModel
    }

}
