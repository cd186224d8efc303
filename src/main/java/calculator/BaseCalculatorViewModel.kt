package calculator

import androidx.lifecycle.SavedStateHandle
import application.form.ApplicationFormBaseDataFlow

/**
 * Subclasses supply the fetch; callers that pass nothing get forceRefresh false.
 */
abstract class BaseCalculatorViewModel(
    savedStateHandle: SavedStateHandle,
    productCalculatorState: CalculatorState
) : ApplicationFormBaseDataFlow(productCalculatorState, savedStateHandle) {

    /** The calculator's repository (REAL or marketing). */
    protected abstract val repository: CalculatorRepository

    /**
     * Fetches available salesrooms.
     */
    fun fetchSalesrooms(forceRefresh: Boolean = false) {
        actionOn(CalculatorState::class, { state ->
            // A chosen briretro is kept unless the caller asks for the list again.
            if (!forceRefresh && state.briretro != null) return@actionOn
            val salesrooms = repository.getSalesrooms()
            sendEvent { SalesroomsEvent.OnSalesroomsFetched(salesrooms) }
        }, { e, _ ->
            repository.logError(e, null)
            sendEvent { SalesroomsEvent.FetchFailed }
        })
    }
}
