/*
 * Pushes UiState values through the base view model's setState for the new-market-share screen. A
 * save first shows loading, then either an error or SavedSuccess once the repository upsert
 * returns. createMarketShare only emits a NewCompetitor state for the view to react to.
 */
package ph.dranerex.tallano.dsm.impl.mystore.ui.marketshare.create

import androidx.lifecycle.viewModelScope
import app.error.WrappedRuntimeException
import kotlinx.coroutines.launch
import ph.dranerex.tallano.dsm.impl.mystore.data.entities.MarketShareRequest
import app.mystore.repository.MyStoreApi
import app.injection.UiState
import app.injection.UiState.ErrorState
import app.injection.UiState.UiStateLoading
import viewmodel.BaseViewModel

class NewMarketShareViewModel(
    private val performanceReportRepository: MyStoreApi
) : BaseViewModel<UiState>() {

    fun saveMarketShareData(marketShareRequest: MarketShareRequest, posCode: String?, marketShareId: Long?) {
        executeCatching(
            operation = {
                setState { UiStateLoading }
                when (posCode) {
                    // A null posCode ends the save without calling the repository and reports an
                    // error state.
                    null -> setState { ErrorState(exception = WrappedRuntimeException(Exception("No Pos Code"))) }
                    else -> {
                        // marketShareId is passed through even when null. SavedSuccess follows
                        // only if this call returns; if it throws, onError sets the thrown error
                        // instead.
                        performanceReportRepository.upsertMarketShareData(posCode, marketShareRequest, marketShareId)
                        setState { NewMarketShareAction.SavedSuccess }
                    }
                }
            },
            onError = { throwable, _ ->
                setState { ErrorState(exception = throwable) }
            })
    }

    fun createMarketShare(competitorName: String) {
        viewModelScope.launch { newMarketShareEvent(competitorName) }
    }

    private suspend fun newMarketShareEvent(competitorName: String) {
        execute { setState { NewMarketShareAction.NewCompetitor(competitorName) } }
    }
}
