/*
 * Builds an error view state when invoked, taking a possibly null title from the error's API
 * details and the message from the caller.
 */
package ph.dranerex.tallano.form.impl.ui.productcalculator.realcalculator

import app.error.ApiErrorSource
import app.injection.UiState as ViewState
import app.injection.UiState

class ErrorWithMessageResult(
    private val error: Exception,
    private val message: String,
) : () -> ViewState {
    override fun invoke(): ViewState {
        return UiState.OnError(
            title = (error as ApiErrorSource).apiError?.title,
            message = message,
            error = error
        )
    }
}
