package application.form

import app.error.ApiErrorSource
import app.state.UiState
import application.form.state.ApplicationFormUiState

class ErrorWithMessage(
    private val exception: Exception,
    private val message: String,
) : () -> UiState {

    /**
     * Requires the exception to implement ApiErrorSource, because the cast is unchecked.
     */
    override fun invoke(): UiState =
        ApplicationFormUiState.OnError((exception as ApiErrorSource).apiError?.title, message, exception)
}
