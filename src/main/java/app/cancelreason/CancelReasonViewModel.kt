package app.cancelreason

import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.form.applicant.ApplicationFormRepository
import app.result.toResultFlow
import kotlinx.coroutines.flow.collectLatest
import ph.dranerex.tallano.form.impl.ui.options.cancelapplication.CancellationReasonState

class CancelReasonViewModel(
    private val repository: ApplicationFormRepository
) : BaseViewModel() {

    /**
     * Loading starts when the view model is created. collectLatest cancels an unfinished state
     * update once a newer result arrives.
     */
    init {
        launchAction {
            // Each new result replaces the dialog state
            toResultFlow(repository.loadSalesrooms(), viewModelScope)
                .collectLatest {
                    setState { CancellationReasonState(it) }
                }
        }
    }
}
