/*
 * Loads salesrooms from the calculator repository chosen by the fragment and emits them as UI
 * events, turning failures into either a no-briretro message or a generic error state. The claim
 * code is kept only to tag errors that the fragment reports back through reportError, and both
 * values arrive through the assisted factory.
 */
package briretro.dialog

import calculator.CalculatorRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import ui.state.StateException
import application.form.ApplicationFormBaseDataFlow
import app.injection.UiState

internal class BriretroViewModel @AssistedInject constructor(
    @Assisted private val claimCode: String?,
    @Assisted private val useCase: CalculatorRepository
) : ApplicationFormBaseDataFlow() {

    /**
     * A StateException means no briretro is available and becomes a displayable message. Any
     * other failure becomes ErrorState, which the fragment logs.
     */
    fun fetchSalesrooms() {
        safeAction(
            onAction = {
                val salesrooms = useCase.getSalesrooms()
                sendEvent {
                    // An empty list still arrives as OnFetched, so the dialog shows an empty list
                    // rather than the error group.
                    BriretroEvent.OnFetched(salesrooms)
                }
            },
            onError = { e ->
                when (e) {
                    is StateException -> sendEvent { BriretroEvent.OnNoBriretro(e.message) }

                    else -> sendEvent { UiState.ErrorState(exception = e) }
                }
            }
        )
    }

    /**
     * Logs through the same repository that fetched the list, passing the claim code, which is
     * null for dialogs built without one.
     */
    fun reportError(error: Throwable?) = useCase.logError(error, claimCode)

    @AssistedFactory
    internal interface Factory {
        fun create(claimCode: String?, useCase: CalculatorRepository): BriretroViewModel
    }
}
