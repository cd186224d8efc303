/*
 * Loads paged salesroom data from the repository when the view model is created and publishes each
 * emitted page set as a new cancellation reason state.
 */
package app.cancelreason

import androidx.lifecycle.viewModelScope
import viewmodel.BaseViewModel
import app.form.applicant.ApplicationFormRepository
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.collectLatest
import ph.dranerex.tallano.form.impl.ui.options.cancelapplication.CancellationReasonState

internal class CancelReasonViewModel(
    private val repository: ApplicationFormRepository
) : BaseViewModel<CancellationReasonState>() {

    init {
        launchAction {
            // Each new result replaces the dialog state
            repository.loadSalesrooms().cachedIn(viewModelScope)
                .collectLatest {
                    setState { CancellationReasonState(it) }
                }
        }
    }
}
