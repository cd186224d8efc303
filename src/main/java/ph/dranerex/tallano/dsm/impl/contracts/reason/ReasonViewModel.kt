/*
 * Loads the reason list from the contract repository as soon as the view model is created and
 * publishes it as read-only LiveData. getReasonList can be called again to reload the list, for
 * example after an error.
 */
package ph.dranerex.tallano.dsm.impl.contracts.reason

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.binding3.BaseViewModel
import app.contract.repository.ContractRepository
import ph.dranerex.tallano.contracts.api.data.presentation.Reason

/**
 * Reason view model.
 */
class ReasonViewModel(
    private val contractRepository: ContractRepository
) : BaseViewModel() {

    private val _reasons: MutableLiveData<List<Reason>> = MutableLiveData()

    val reasons: LiveData<List<Reason>> = _reasons

    init {
        getReasonList()
    }

    /**
     * Load reasons.
     */
    fun getReasonList() {
        launchWithErrorHandling {
            _reasons.value = contractRepository.getReasonList()
        }
    }
}
