package application.form

import io.uniflow.core.flow.data.UIEvent

class SafeActionOnCoroutine(
	private val flow: ApplicationFormBaseDataFlow,
) {
	/**
	 * Hands the exception to the flow wrapped in a UIEvent.Fail error.
	 */
	suspend operator fun invoke(exception: Exception) {
		flow.sendEvent {
			UIEvent.Fail(error = exception)
		}
	}
}
