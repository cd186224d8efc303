/*
 * Loads one performance report by id and publishes its progress as UI state. The state is loading
 * first, then either the report wrapped in PerformanceDetailState or an ErrorState.
 */
package ph.dranerex.tallano.dsm.impl.mystore.ui.detail

import androidx.lifecycle.viewModelScope
import app.mystore.repository.MyStoreApi
import kotlinx.coroutines.launch
import viewmodel.BaseViewModel
import app.injection.UiState

class PerformanceDetailViewModel(private val performanceReportRepository: MyStoreApi) : BaseViewModel<PerformanceDetailState>() {

    fun loadPerformanceReport(reportId: String?) {
        // The fetch runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            getPerformanceReport(reportId)
        }
    }

    private suspend fun getPerformanceReport(reportId: String?) {

        launchWithState(
            onRun = {

                setState {
                    UiState.UiStateLoading
                }

                if (reportId == null) {
                    setState {
                        UiState.ErrorState(IllegalStateException("Briretro code not found"))
                    }
                    return@launchWithState
                }

                val performanceReport = performanceReportRepository.getPerformanceReportDetail(reportId)

                updateState {
                    PerformanceDetailState(performanceReport = performanceReport)
                }
            },
            onError = { exception, _ ->
                setState {
                    UiState.ErrorState(exception = exception)
                }
            }
        )
    }
}
