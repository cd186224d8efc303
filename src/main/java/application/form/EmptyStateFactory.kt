/*
 * Produces a loading UI event whose shown flag is false.
 */
package application.form

import app.injection.UiState
import io.uniflow.core.flow.data.UIEvent

object EmptyStateFactory : () -> UIEvent {
	override fun invoke(): UIEvent = UiState.OnLoading(shown = false)
}
