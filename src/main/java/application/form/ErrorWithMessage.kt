/*
 * Builds an OnError state from the API error's title and the given message, keeping the exception.
 */
package application.form

import app.error.ApiErrorSource
import app.injection.UiState

class ErrorWithMessage(
    private val exception: Exception,
    private val message: String,
) : () -> UiState {

    override fun invoke(): UiState =
        UiState.OnError((exception as ApiErrorSource).apiError?.title, message, exception)
}
