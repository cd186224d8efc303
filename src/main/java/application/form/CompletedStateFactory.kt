package application.form

import io.uniflow.core.flow.data.UIEvent

object CompletedStateFactory : () -> UIEvent {
	/**
	 * A stateless object, so every call returns the same UIEvent.Success.
	 */
	override fun invoke(): UIEvent = UIEvent.Success
}
