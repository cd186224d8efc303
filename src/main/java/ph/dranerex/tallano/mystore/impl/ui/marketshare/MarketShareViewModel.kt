/*
 * Loads one store's market share for a selected date and submits edited forms through Orbit MVI.
 * Persistent data lives in MarketShareUiState, one-off results go out as MarketShareEvent side
 * effects, and UI input arrives as MarketShareEvent2 through dispatch. Both publish and draft send
 * the form through the same repository update call. Only publish emits a side effect, while a
 * draft keeps the response in state and shows the message as a snackbar.
 */
package ph.dranerex.tallano.mystore.impl.ui.marketshare

import androidx.lifecycle.ViewModel
import app.common.Resource
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.time.LocalDate
import mystore.mapper.toMarketShareRequest
import app.ui.util.runIntent
import mystore.data.MyStoreRepository
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import ph.dranerex.tallano.mystore.impl.model.presentation.MarketShareForm
import ph.dranerex.tallano.mystore.impl.model.presentation.MyStore
import timber.log.Timber

/**
 * The MyStore is supplied per instance by the assisted Factory, and its code keys every repository
 * call.
 */
internal class MarketShareViewModel @AssistedInject constructor(
    private val repository: MyStoreRepository,
    @Assisted private val myStore: MyStore
) : ViewModel(),
    ContainerHost<MarketShareUiState, MarketShareEvent> {

    /**
     * The onCreate hook triggers the first load, so the screen needs no event to fetch data.
     */
    override val container = container<MarketShareUiState, MarketShareEvent>(
        initialState = MarketShareUiState(),
        onCreate = { getMarketShare() }
    )

    /**
     * OnRetry reuses the same load as creation and a date change.
     */
    fun dispatch(event: MarketShareEvent2) = when (event) {
        is MarketShareEvent2.OnDateChanged -> onDateChanged(event.date)
        is MarketShareEvent2.OnErrorShown -> onErrorShown()
        is MarketShareEvent2.OnSnackbarShown -> onSnackbarShown()
        is MarketShareEvent2.OnRetry -> getMarketShare()
        is MarketShareEvent2.OnClear -> onClear(event.message)
        is MarketShareEvent2.OnPublish -> publish(event.form)
        is MarketShareEvent2.OnDraft -> saveDraft(event.form)
    }

    private fun onSnackbarShown() = intent {
        // Setting the message to null marks it consumed so the state no longer asks for it to be
        // shown.
        reduce { state.copy(currentSnackbarMessage = null) }
    }

    private fun onErrorShown() = intent {
        reduce { state.copy(currentError = null) }
    }

    private fun onDateChanged(date: LocalDate) = intent {
        // The date must be stored first because getMarketShare reads state.selectedDate.
        reduce { state.copy(selectedDate = date) }
        getMarketShare()
    }

    private fun onClear(message: String) = intent {
        reduce { state.copy(currentSnackbarMessage = message) }
    }

    /**
     * Load failures land in marketShareState as Resource.Error, replacing the content, whereas
     * publish and draft failures go to currentError and leave it intact.
     */
    private fun getMarketShare() = runIntent(
        onAction = {
            reduce { state.copy(marketShareState = Resource.Loading) }
            val marketShare = repository.getMarketShare(
                myStore.code,
                state.selectedDate
            )
            reduce { state.copy(marketShareState = Resource.Success(marketShare)) }
        },
        onError = { e ->
            Timber.e(e)
            reduce { state.copy(marketShareState = Resource.Error(e)) }
        }
    )

    /**
     * Only the message from the update result is kept, and state holds the submitted form
     * unchanged.
     */
    private fun publish(marketShareForm: MarketShareForm) = runIntent(
        onAction = {
            reduce { state.copy(isLoading = true) }
            val (_, message) = repository.updateMarketShare(
                myStore.code,
                marketShareForm.toMarketShareRequest()
            )
            reduce {
                state.copy(
                    marketShareState = Resource.Success(marketShareForm),
                    isLoading = false
                )
            }
            postSideEffect(MarketShareEvent.Published(message))
        },
        onError = { e ->
            Timber.e(e)
            reduce { state.copy(isLoading = false, currentError = e) }
        }
    )

    private fun saveDraft(marketShareForm: MarketShareForm) = runIntent(
        onAction = {
            reduce { state.copy(isLoading = true) }
            val (marketShareResponse, message) = repository.updateMarketShare(
                myStore.code,
                marketShareForm.toMarketShareRequest()
            )
            reduce {
                state.copy(
                    marketShareState = Resource.Success(marketShareForm.copy(marketShareResponse)),
                    isLoading = false,
                    currentSnackbarMessage = message
                )
            }
        },
        onError = { e ->
            Timber.e(e)
            reduce { state.copy(isLoading = false, currentError = e) }
        }
    )

    @AssistedFactory
    interface Factory {
        // Callers pass the MyStore, and Dagger supplies the repository.
        fun create(myStore: MyStore): MarketShareViewModel
    }
}
