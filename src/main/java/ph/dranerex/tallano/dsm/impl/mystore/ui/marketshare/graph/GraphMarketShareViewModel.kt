/*
 * Loads the market share for one briretro code and publishes it as screen state, reporting
 * progress and failures as one-off events.
 */
package ph.dranerex.tallano.dsm.impl.mystore.ui.marketshare.graph

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import app.mystore.repository.MyStoreApi
import app.injection.UiState
import app.viewmodel.BaseViewModel

class GraphMarketShareViewModel @AssistedInject constructor(
    private val performanceReportRepository: MyStoreApi,
    @Assisted private val briretroCode: String,
) : BaseViewModel() {

    /**
     * Loading starts at creation, so the screen gets data without waiting for a refresh.
     */
    init {
        loadMarketShareData()
    }

    fun loadMarketShareData() {
        // Sends the loading event before the repository call. If the block throws, the second
        // lambda sends an error event and no new state is set.
        action({
            sendEvent { UiState.UiStateLoading }
            val marketShare = performanceReportRepository.getMarketShareData(briretroCode)
            setState { _ ->
                MarketShareContent.MarketShareData(marketShare)
            }
        }) { exception, _ ->
            sendEvent { UiState.ErrorState(exception = exception) }
        }
    }

    @AssistedFactory
    interface ViewModelFactory {
        fun create(briretroCode: String): GraphMarketShareViewModel
    }
}
