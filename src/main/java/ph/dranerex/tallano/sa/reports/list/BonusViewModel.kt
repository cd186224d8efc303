/*
 * Loads the bonus report from BonusRepository as soon as the view model is created and publishes
 * it through BonusUiState. reportState goes to Loading, then to Success with the reports, or to
 * Error holding the thrown exception.
 */
package ph.dranerex.tallano.sa.reports.list

import app.common.AsyncState
import app.attendance2.BonusRepository
import viewmodel.BaseViewModel

class BonusViewModel(
    private val repository: BonusRepository
) : BaseViewModel<BonusUiState>(BonusUiState()) {

    init {
        fetchBonusReport()
    }

    fun fetchBonusReport() {
        executor.execute(
            BonusUiState::class,
            {
                (state as? BonusUiState)?.let {
                    setState(it.copy(reportState = AsyncState.Loading))
                }

                // state is read again after the fetch, so the Success copy is built from whatever
                // state holds at that point.
                val reports = repository.getSaBonusReport()
                (state as? BonusUiState)?.let {
                    setState(it.copy(reportState = AsyncState.Success, reports = reports))
                }
            },
            onError = { e, _ ->
                (state as? BonusUiState)?.let {
                    setState(it.copy(reportState = AsyncState.Error(e)))
                }
            }
        )
    }
}
