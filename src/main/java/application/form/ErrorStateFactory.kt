/*
 * Builds a maintenance event from an exception that must implement ApiErrorSource and carry a
 * non-null API error message.
 */
package application.form

import app.error.ApiErrorSource
import app.injection.UiState
import io.uniflow.core.flow.data.UIEvent

class ErrorStateFactory(
	private val exception: Exception,
) : () -> UIEvent {
	override fun invoke(): UIEvent = UiState.OnMaintenance(
		message = (exception as ApiErrorSource).apiError?.message!!,
		error = exception,
	)
}
