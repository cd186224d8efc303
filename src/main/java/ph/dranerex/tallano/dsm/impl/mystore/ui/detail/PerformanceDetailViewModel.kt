package ph.dranerex.tallano.dsm.impl.mystore.ui.detail

import androidx.lifecycle.viewModelScope
import He.MyStoreApi
import kotlinx.coroutines.launch
import R9.BaseViewModel
import app.injection.UiState

class PerformanceDetailViewModel(private val performanceReportRepository: MyStoreApi) : BaseViewModel() {

    /**
     * Each call starts a new coroutine, and earlier ones are not cancelled, so overlapping loads
     * can finish in any order.
     */
    fun loadPerformanceReport(reportId: String?) {
        viewModelScope.launch {
            getPerformanceReport(reportId)
        }
    }

    private suspend fun getPerformanceReport(reportId: String?) {

        launchWithState(
            block = {

                setState {
                    // Loading is set before the id check, so even a null id passes through loading
                    // first.
                    UiState.UiStateLoading
                }

                if (reportId == null) {
                    // A null id stops here with an error, and the repository is never called.
                    setState {
                        UiState.ErrorState("Briretro code not found")
                    }
                    return@launchWithState
                }

                val performanceReport = performanceReportRepository.getPerformanceReportDetail(reportId)

                updateState {
                    PerformanceDetailState(performanceReport = performanceReport)
                }
            },
            error = { exception, _ ->
                setState {
                    UiState.ErrorState(exception = exception)
                }
            }
        )
    }
}
