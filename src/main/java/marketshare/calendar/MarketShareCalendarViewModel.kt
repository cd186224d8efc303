/*
 * Fetches one market share record for the state's date window and publishes its progress as Orbit
 * state. Container creation and each reload event run the same fetch, which returns early while
 * loading or after success, so only a fresh or failed state loads. A fetch sets loading, then
 * success with the record, or error through runIntent's second block.
 */
package marketshare.calendar

import androidx.lifecycle.ViewModel
import app.ui.util.runIntent
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import marketshare.calendar.MarketShareResult.Error as ErrorResult
import marketshare.calendar.MarketShareResult.Loading as LoadingResult
import marketshare.calendar.MarketShareResult.Success as SuccessResult
import mystore.data.MyStoreRepository
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.IntentContext
import org.orbitmvi.orbit.viewmodel.container
import ph.dranerex.tallano.mystore.impl.model.presentation.MarketShareRecord

/**
 * Loads the market share calendar for one briretro, over the date window held in state.
 */
internal class MarketShareCalendarViewModel @AssistedInject constructor(
    private val repository: MyStoreRepository,
    @Assisted private val briretroCode: String
) : ViewModel(), ContainerHost<MarketShareCalendarUiState, CalendarEvent> {

    override val container: Container<MarketShareCalendarUiState, CalendarEvent> = container(
        initialState = MarketShareCalendarUiState(),
        onCreate = {
            fetchDateRecords()
        }
    )

    /**
     * A reload does nothing unless no load has started or the last one failed.
     */
    fun onEvent(event: CalendarEvent) = when (event) {
        CalendarEvent.OnReloadIfNeeded -> fetchDateRecords()
    }

    private fun fetchDateRecords() = runIntent(
        {
            // The market records are loaded just once
            if (state.contentState is LoadingResult || state.contentState is SuccessResult) return@runIntent

            // Loading is set before the repository call so events arriving during the request
            // return early at the guard.
            reduce { markLoading() }

            // With default state, the window spans thirty days back through today.
            val marketShareRecord = repository.getMarketShareCalendar(
                briretroCode = briretroCode,
                startDate = state.minimumAllowedDate,
                endDate = state.dateToday
            )

            reduce { markLoaded(marketShareRecord) }
        },
        {
            // Error leaves the guard open, so the next OnReloadIfNeeded retries.
            reduce { markError() }
        }
    )

    /**
     * These reducers copy current state and change only contentState, so the dates stay as
     * created.
     */
    private fun IntentContext<MarketShareCalendarUiState>.markLoading(): MarketShareCalendarUiState = state.copy(
        contentState = LoadingResult
    )

    private fun IntentContext<MarketShareCalendarUiState>.markLoaded(
        record: MarketShareRecord
    ): MarketShareCalendarUiState = state.copy(
        contentState = SuccessResult(record)
    )

    private fun IntentContext<MarketShareCalendarUiState>.markError(): MarketShareCalendarUiState = state.copy(
        contentState = ErrorResult
    )

    /**
     * The factory takes briretroCode at creation, while injection supplies the repository.
     */
    @AssistedFactory
    interface MarketShareCalendarViewModelFactory {
        fun create(briretroCode: String): MarketShareCalendarViewModel
    }
}
