/*
 * Builds an invalid-status UI event from an exception that must implement ApiErrorSource, copying
 * its API error's title and required message.
 */
package application.form

import app.error.ApiErrorSource
import app.injection.UiState
import io.uniflow.core.flow.data.UIEvent

class ApiErrorStateFactory(
	private val exception: Exception,
) : () -> UIEvent {
	override fun invoke(): UIEvent = UiState.OnInvalidStatus(
		title = (exception as ApiErrorSource).apiError?.title,
		message = (exception as ApiErrorSource).apiError?.message!!,
		error = exception,
	)
}
