// Stand-in for uniflow's AndroidDataFlow (io.uniflow:uniflow-android, not served). Written from
// the callers: a ViewModel made with a default state (and the SavedStateHandle, where the last
// state is kept); action { } runs a block in viewModelScope with the current state, setState { }
// replaces the state by what the block returns, sendEvent { } sends a one-time event to the
// screen, and `state` is the current state.
package io.uniflow.android

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.uniflow.core.flow.data.UIEvent
import io.uniflow.core.flow.data.UIState
import io.uniflow.core.logger.UniFlowLogger
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlin.reflect.KClass

private const val SAVED_STATE_KEY = "uniflow_state"

abstract class AndroidDataFlow(
    defaultState: UIState,
    private val savedStateHandle: SavedStateHandle? = null,
) : ViewModel() {

    private val states = MutableStateFlow(savedStateHandle?.get<UIState>(SAVED_STATE_KEY) ?: defaultState)
    private val events = Channel<UIEvent>(Channel.UNLIMITED)

    val stateFlow: StateFlow<UIState> = states.asStateFlow()
    val eventFlow: Flow<UIEvent> = events.receiveAsFlow()

    /** The current state. */
    val state: UIState
        get() = states.value

    fun action(onAction: suspend (currentState: UIState) -> Unit): Job =
        viewModelScope.launch { onAction(state) }

    /** As [action]; an exception thrown by [onAction] goes to [onError] with the state at that time. */
    fun action(
        onAction: suspend (currentState: UIState) -> Unit,
        onError: suspend (error: Exception, currentState: UIState) -> Unit,
    ): Job = viewModelScope.launch {
        try {
            onAction(state)
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            onError(e, state)
        }
    }

    /** As [action], run only while the state is a [stateClass]; the block gets the state as that class. */
    fun <T : UIState> actionOn(stateClass: KClass<T>, onAction: suspend (currentState: T) -> Unit): Job =
        viewModelScope.launch {
            val current = state
            if (stateClass.isInstance(current)) onAction(stateClass.java.cast(current))
        }

    /** As [actionOn]; an exception thrown by [onAction] goes to [onError] with the state it started from. */
    fun <T : UIState> actionOn(
        stateClass: KClass<T>,
        onAction: suspend (currentState: T) -> Unit,
        onError: suspend (error: Exception, currentState: T) -> Unit,
    ): Job = viewModelScope.launch {
        val current = state
        if (!stateClass.isInstance(current)) return@launch
        val typed = stateClass.java.cast(current)
        try {
            onAction(typed)
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            onError(e, typed)
        }
    }

    fun setState(update: (currentState: UIState) -> UIState) {
        val newState = update(state)
        states.value = newState
        UniFlowLogger.logState(newState)
        // The handle keeps only states it can put in a Bundle.
        if (newState is java.io.Serializable || newState is android.os.Parcelable) {
            savedStateHandle?.set(SAVED_STATE_KEY, newState)
        }
    }

    fun sendEvent(event: () -> UIEvent) {
        val newEvent = event()
        UniFlowLogger.logEvent(newEvent)
        events.trySend(newEvent)
    }
}
