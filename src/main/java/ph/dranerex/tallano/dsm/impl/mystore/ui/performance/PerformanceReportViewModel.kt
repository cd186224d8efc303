/*
 * Loads the performance report from MyStoreApi and publishes the result. It sends a loading event
 * first, then sets a PerformanceReportState on success, or sends an error event carrying the
 * exception if the call fails.
 */
package ph.dranerex.tallano.dsm.impl.mystore.ui.performance

import app.viewmodel.BaseViewModel
import base.BaseState
import app.injection.UiState
import app.mystore.repository.MyStoreApi
import ph.dranerex.tallano.dsm.impl.mystore.data.entities.PerformanceReportList

class PerformanceReportViewModel(
    private val performanceReportRepository: MyStoreApi
) : BaseViewModel() {

    /**
     * Fetching starts at construction, so the first load begins without any call from the
     * fragment.
     */
    init {
        fetchPerformanceReport()
    }

    /**
     * Each call repeats the same sequence, whether it is the first load, a pull to refresh or a
     * retry.
     */
    fun fetchPerformanceReport() {
        action(
            onAction = {
                sendEvent { createLoadingEvent() }
                val performanceReportList = performanceReportRepository.getPerformanceReport()
                setState { _ -> createSuccessState(performanceReportList) }
            },
            onError = { exception, _ ->
                sendEvent { createErrorEvent(exception) }
            }
        )
    }

    private fun createLoadingEvent(): UiState = UiState.UiStateLoading

    private fun createSuccessState(list: PerformanceReportList): BaseState =
        PerformanceReportState(list)

    private fun createErrorEvent(exception: Exception): UiState =
        UiState.ErrorState(exception = exception)
}
