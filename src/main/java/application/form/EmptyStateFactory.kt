package application.form

import app.ui.state.UiState
import io.uniflow.core.flow.data.UIEvent

object EmptyStateFactory : () -> UIEvent {
	/**
	 * Still a loading state, but displayAsEmpty is explicitly false.
	 */
	override fun invoke(): UIEvent = UiState.OnLoading(displayAsEmpty = false)
}
