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

    /**
     * Fetches available salesrooms.
     */
    abstract fun fetchSalesrooms(forceRefresh: Boolean = false)
}
