/*
 * Holds the address-editing screen's state and runs its remote work through runIntent. handleEvent
 * sends each event to an intent that changes UpdateAddressUiState around a FormRemoteSource call.
 * A failure is logged and stored in state so the screen can show it and then clear it.
 */
package ph.dranerex.tallano.form.impl.ui.applicationdetails.address

import androidx.lifecycle.ViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import app.form.applicant.FormRemoteSource
import app.ui.util.runIntent
import logging.Logger
import app.form.mapping.toAddressData
import app.form.mapping.toUpdateAddressRequests
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import ph.dranerex.tallano.form.impl.model.presentation.UpdateAddressForm
import app.common.Resource

/**
 * loanUuid is given at creation through the assisted factory, and every address update is sent for
 * that loan.
 */
class UpdateAddressViewModel @AssistedInject constructor(
    private val repository: FormRemoteSource,
    @Assisted private val loanUuid: String
) : ViewModel(), ContainerHost<UpdateAddressUiState, UpdateAddressEvent2> {

    // Provinces are loaded when the container is created
    override val container =
        container<UpdateAddressUiState, UpdateAddressEvent2>(UpdateAddressUiState()) {
            getProvinces()
        }

    /**
     * The when covers every case of the sealed interface, so a new event needs a branch here.
     */
    fun handleEvent(event: UpdateAddressEvent) =
        when (event) {
            UpdateAddressEvent.GetProvinces -> getProvinces()
            UpdateAddressEvent.OnErrorShown -> onErrorShown()
            is UpdateAddressEvent.OnUpdateAddress -> updateAddress(event.updateAddressForm)
        }

    private fun updateAddress(updateAddressForm: UpdateAddressForm) = runIntent(
        {
            reduce { state.copy(isLoading = true) }
            repository.updateAddresses(loanUuid, updateAddressForm.toUpdateAddressRequests())
            // Loading ends before Updated is posted; if updateAddresses fails, onError resets the
            // flag and stores the error.
            reduce { state.copy(isLoading = false) }
            // The posted address data comes from the submitted form, not from a server response.
            postSideEffect(UpdateAddressEvent2.Updated(updateAddressForm.toAddressData()))
        },
        onError = {
            Logger.e(it)
            reduce { state.copy(isLoading = false, currentError = it) }
        }
    )

    private fun onErrorShown() = intent {
        // Runs once the screen has shown currentError, so that error is removed from state.
        reduce { state.copy(currentError = null) }
    }

    private fun getProvinces() = runIntent(
        {
            // provincesState moves from Loading to Success with the fetched list, or to Error;
            // sending GetProvinces starts again from Loading.
            reduce { state.copy(provincesState = Resource.Loading) }
            val provinces = repository.getProvinces()
            reduce {
                state.copy(
                    provincesState = Resource.Success(
                        provinces
                    )
                )
            }
        },
        onError = {
            Logger.e(it)
            reduce { state.copy(provincesState = Resource.Error(it)) }
        }
    )

    /**
     * Callers pass loanUuid at runtime, while Dagger supplies the repository.
     */
    @AssistedFactory
    interface UpdateAddressViewModelFactory {
        fun create(loanUuid: String): UpdateAddressViewModel
    }
}
