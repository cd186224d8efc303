// Stand-in for uniflow's logger interface (io.uniflow:uniflow-core, not served).
package io.uniflow.core.logger

import io.uniflow.core.flow.data.UIEvent
import io.uniflow.core.flow.data.UIState

interface Logger {
    fun log(message: String)
    fun logState(state: UIState)
    fun logEvent(event: UIEvent)
    fun logError(errorMessage: String, error: Exception? = null)
}
