/*
 * Produces a loading UI event with the event's default arguments.
 */
package application.form

import app.injection.UiState
import io.uniflow.core.flow.data.UIEvent

object InitialStateFactory : () -> UIEvent {
	override fun invoke(): UIEvent = UiState.OnLoading()
}
