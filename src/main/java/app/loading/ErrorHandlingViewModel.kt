package app.loading

import app.viewmodel.BaseViewModel
import app.viewmodel.ViewModelConfig
import io.uniflow.core.flow.data.UIEvent
import io.uniflow.core.flow.data.UIState
import kotlin.reflect.KClass
import kotlinx.coroutines.Job
import timber.log.Timber
import base.BaseState
import app.injection.UiState

abstract class ErrorHandlingViewModel(
    defaultState: BaseState = BaseState.Default,
    config: ViewModelConfig = ViewModelConfig(),
) : BaseViewModel(defaultState, config = config) {

    /**
     * Every error is logged, then published as ErrorState, then loading is switched off. Its
     * shape fits the onError of [action].
     */
    open suspend fun handleError(error: Exception, currentState: UIState) {
        Timber.e(error)
        sendEvent { UiState.ErrorState(exception = error) }
        // Set after the error state, so a failure also ends any loading indicator.
        sendEvent { Loading(false) }
    }

    // The view models on this base spell the data flow's calls in several ways; each spelling
    // below is one of them: events go to the screen once, states replace the current state.

    fun emit(event: UIEvent) = sendEvent { event }

    fun emitEvent(event: UIEvent) = sendEvent { event }

    fun emitState(event: () -> UIEvent) = sendEvent(event)

    fun setState(event: UIEvent) = sendEvent { event }

    fun updateState(newState: UIState) = setState { _: UIState -> newState }

    fun updateState(update: () -> UIState) = setState { _: UIState -> update() }

    fun postState(newState: UIState) = updateState(newState)

    /** [action] under another name: [block] runs in the view model's scope, a failure goes to [onFailure]. */
    fun launchWithErrorHandling(
        block: suspend () -> Unit,
        onFailure: suspend (error: Exception, currentState: UIState) -> Unit,
    ): Job = action({ block() }, onFailure)

    fun executor() = StateActions()

    fun stateActions() = StateActions()

    /** Runs a block only while the state is of a given class (the data flow's actionOn). */
    inner class StateActions {
        fun <T : UIState> execute(
            stateClass: KClass<T>,
            onAction: suspend (currentState: T) -> Unit,
            onError: suspend (error: Exception, currentState: T) -> Unit,
        ): Job = actionOn(stateClass, onAction, onError)

        fun <T : UIState> onAction(clazz: KClass<T>, action: suspend (currentState: T) -> Unit): Job =
            actionOn(clazz, action)

        fun <T : UIState> onActionCatching(
            clazz: KClass<T>,
            action: suspend (currentState: T) -> Unit,
            error: suspend (error: Exception, currentState: T) -> Unit,
        ): Job = actionOn(clazz, action, error)
    }
}
