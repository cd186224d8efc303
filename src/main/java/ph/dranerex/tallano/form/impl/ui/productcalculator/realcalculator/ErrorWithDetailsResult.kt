/*
 * Builds an invalid-status view state from an API error when invoked, copying the title, which may
 * be null, and the message, which must be present.
 */
package ph.dranerex.tallano.form.impl.ui.productcalculator.realcalculator

import app.error.ApiErrorSource
import app.injection.UiState as ViewState
import app.injection.UiState

class ErrorWithDetailsResult(
    private val error: Exception
) : () -> ViewState {
    override fun invoke(): ViewState {
        return UiState.OnInvalidStatus(
            title = (error as ApiErrorSource).apiError?.title,
            message = (error as ApiErrorSource).apiError?.message!!,
            error = error
        )
    }
}
