package app.flow.state

import base.BaseState
import io.uniflow.android.AndroidDataFlow
import kotlinx.coroutines.Job

/**
 * Runs actions of [flow] against its current state.
 */
class ActionFlow(private val flow: AndroidDataFlow) {

    /**
     * Runs [onAction] with the current state; an exception it throws goes to [onError] with the
     * same state instead of failing the flow.
     */
    fun collectSafely(
        onAction: suspend (BaseState) -> Unit,
        onError: suspend (Exception, BaseState) -> Unit,
    ): Job = flow.action { current ->
        val state = current as BaseState
        try {
            onAction(state)
        } catch (e: Exception) {
            onError(e, state)
        }
    }
}
