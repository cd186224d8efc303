/*
 * Loads paged report options for the report type given at creation and publishes them as screen
 * state. The repository flow is cached in viewModelScope so the paging data is shared for the
 * model's lifetime. collectLatest wraps each emission in a new ReportState.
 */
package fragment2

import androidx.lifecycle.viewModelScope
import viewmodel.BaseViewModel
import app.form.applicant.ApplicationFormRepository
import androidx.paging.cachedIn
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.collectLatest
import ph.dranerex.tallano.form.impl.ui.options.internalcode.ReportState
import ph.dranerex.tallano.form.impl.ui.options.internalcode.ReportType

internal class ReportViewModel @AssistedInject constructor(
    private val repository: ApplicationFormRepository,
    @Assisted type: ReportType,
) : BaseViewModel<ReportState>() {

    init {
        launch {
            repository.loadReportOptions(type)
                .cachedIn(viewModelScope)
                .collectLatest { response -> setState { ReportState(response) } }
        }
    }

    /**
     * Callers supply the ReportType through create, and Dagger injects the repository.
     */
    @AssistedFactory
    interface ReportViewModelFactory {
        fun create(reportType: ReportType): ReportViewModel
    }
}
