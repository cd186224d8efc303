// Stand-in for uniflow-android's AndroidMessageLogger: the Logger that writes flow states, events and errors to logcat.
package io.uniflow.android.logger

import android.util.Log
import io.uniflow.core.flow.data.UIEvent
import io.uniflow.core.flow.data.UIState
import io.uniflow.core.logger.Logger

class AndroidMessageLogger(
    private val tag: String = "[UniFlow]",
    private val showDebug: Boolean = false
) : Logger {

    override fun log(message: String) {
        if (showDebug) Log.d(tag, message)
    }

    override fun logState(state: UIState) {
        if (showDebug) Log.d(tag, "<- $state")
    }

    override fun logEvent(event: UIEvent) {
        if (showDebug) Log.d(tag, "<- $event")
    }

    override fun logError(errorMessage: String, error: Exception?) {
        Log.e(tag, errorMessage, error)
    }
}
