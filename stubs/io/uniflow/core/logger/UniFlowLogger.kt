// Stand-in for uniflow's UniFlowLogger: init() installs the logger that data flows report to.
package io.uniflow.core.logger

import io.uniflow.core.flow.data.UIEvent
import io.uniflow.core.flow.data.UIState

object UniFlowLogger : Logger {
    @Volatile
    private var logger: Logger? = null

    fun init(logger: Logger) {
        this.logger = logger
    }

    override fun log(message: String) { logger?.log(message) }
    override fun logState(state: UIState) { logger?.logState(state) }
    override fun logEvent(event: UIEvent) { logger?.logEvent(event) }
    override fun logError(errorMessage: String, error: Exception?) { logger?.logError(errorMessage, error) }
}
