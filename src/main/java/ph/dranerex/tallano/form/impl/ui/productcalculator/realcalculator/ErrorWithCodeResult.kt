/*
 * Turns an API error into a maintenance view state when invoked, using the message from its API
 * details; the error must carry one.
 */
package ph.dranerex.tallano.form.impl.ui.productcalculator.realcalculator

import app.error.ApiErrorSource
import app.injection.UiState as ViewState
import app.injection.UiState

class ErrorWithCodeResult(
    private val error: Exception
) : () -> ViewState {
    override fun invoke(): ViewState {
        return UiState.OnMaintenance(
            message = (error as ApiErrorSource).apiError?.message!!,
            error = error
        )
    }
}
