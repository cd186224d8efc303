package viewmodel

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import java.io.Serializable
import java.lang.reflect.Modifier
import kotlin.coroutines.cancellation.CancellationException
import kotlin.reflect.KClass
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * A view model holding one data state of type [S] and sending one-off UI events.
 *
 * The data state (the last value given to [setState], [updateState] or [setBaseState]) is kept in
 * [stateFlow] and, when it can be, in [savedStateHandle]. Values that are not a data state
 * (loading, errors, navigation ...) go once to the screen through [events].
 */
abstract class BaseViewModel<S : Any>(
    initialValue: S? = null,
    private val savedStateHandle: SavedStateHandle? = null,
) : ViewModel() {

    @Suppress("UNCHECKED_CAST")
    private val _state = MutableStateFlow(savedStateHandle?.get<Any>(KEY_STATE) as? S ?: initialValue)

    /** Top sealed (abstract) class of the data state's hierarchy, taken from the first data state set. */
    private var stateClass: Class<*>? = _state.value?.javaClass?.let { rootOf(it) }

    private fun rootOf(type: Class<*>): Class<*> {
        var root = type
        while (root.superclass.let { it != null && Modifier.isAbstract(it.modifiers) && it != Enum::class.java }) root = root.superclass
        return root
    }

    private val _events = Channel<Any>(Channel.BUFFERED)

    /** The data state; null until one is set. */
    val stateFlow: StateFlow<S?> = _state.asStateFlow()

    /** [stateFlow] as LiveData. */
    val stateLiveData: LiveData<S?> by lazy { stateFlow.asLiveData() }

    /** One-off UI events, each delivered to one collector. */
    val events: Flow<Any> = _events.receiveAsFlow()

    /** The current data state. */
    @get:JvmName("currentState")
    val state: S?
        get() = _state.value

    fun getState(): S? = _state.value

    /** The data state, passed on as it is: null until one is set (blocks that only build an event run before one). */
    @Suppress("UNCHECKED_CAST")
    private fun current(): S = (_state as StateFlow<S>).value

    /** Makes [value] the data state. */
    fun setState(value: S) {
        if (stateClass == null) stateClass = rootOf(value.javaClass)
        _state.value = value
        if (value is Parcelable || value is Serializable) savedStateHandle?.set(KEY_STATE, value)
    }

    /**
     * Builds a value from the current data state: a data state replaces it, anything else is sent
     * to the screen as an event.
     */
    fun setState(block: S.() -> Any) {
        val value = current().block()
        @Suppress("UNCHECKED_CAST")
        if (stateClass?.isInstance(value) == true) setState(value as S) else sendEvent(value)
    }

    /** Replaces the data state with the one [block] builds from it. */
    fun updateState(block: S.() -> S) = setState(current().block())

    fun setBaseState(value: S) = setState(value)

    private fun sendEvent(event: Any) {
        _events.trySend(event)
    }

    fun emit(event: Any) = sendEvent(event)

    fun emitEvent(event: Any) = sendEvent(event)

    fun emitUiState(block: () -> Any) = sendEvent(block())

    fun setUiState(block: () -> Any) = sendEvent(block())

    /** Sets [screenState] as the data state, then sends [event]. */
    fun updateScreen(screenState: S, event: Any) {
        setState(screenState)
        sendEvent(event)
    }

    fun dispatch(newState: S, uiState: Any) = updateScreen(newState, uiState)

    fun launch(block: suspend () -> Unit): Job = viewModelScope.launch { block() }

    fun launchAction(block: suspend () -> Unit): Job = launch(block)

    /** Runs [onRun]; a failure goes to [onError] with the data state of that moment. */
    fun launchWithState(
        onRun: suspend () -> Unit,
        onError: suspend (Exception, S) -> Unit = { _, _ -> },
    ): Job = viewModelScope.launch {
        try {
            onRun()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            onError(e, current())
        }
    }

    /** Runs [block] only while the data state is a [T]; a failure goes to [onError]. */
    fun <T : Any> launchOn(
        stateClass: KClass<T>,
        block: suspend (T) -> Unit,
        onError: (suspend (Exception, T) -> Unit)? = null,
    ): Job? {
        val value = _state.value
        if (!stateClass.isInstance(value)) return null
        @Suppress("UNCHECKED_CAST")
        value as T
        return viewModelScope.launch {
            try {
                block(value)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                if (onError == null) throw e
                onError(e, value)
            }
        }
    }

    /** Runs [block] on the data state when it is a [T]; a failure goes to [onError]. */
    inline fun <reified T : Any, A> collectWithError(
        noinline onError: suspend (Exception, T) -> Unit,
        noinline block: suspend T.() -> Unit,
    ): Job? = launchOn(T::class, { it.block() }, onError)

    fun scope(): Scope = Scope()

    fun stateScope(): StateActions = StateActions()

    fun intents(): StateActions = StateActions()

    fun stateHolder(): StateActions = StateActions()

    fun stateStore(): StateActions = StateActions()

    fun screenFlow(): StateActions = StateActions()

    val executor: StateActions
        get() = StateActions()

    val stateLauncher: StateActions
        get() = StateActions()

    /** [stateHolder] read as a property. */
    val stateHolder: StateActions
        get() = StateActions()

    /** Sends the value [block] builds to the screen as an event. */
    fun sendUiState(block: () -> Any) = sendEvent(block())

    /** Sets [newState] as the data state, then sends [event]. */
    fun reduce(newState: S, event: Any) = updateScreen(newState, event)

    /** Replaces the data state with the one [block] builds from it. */
    fun updateScreen(block: S.() -> S) = updateState(block)

    /** Runs [onExecute]; a failure goes to [onError] with the data state of that moment. */
    fun execute(
        onExecute: suspend () -> Unit,
        onError: suspend (Exception, S) -> Unit,
    ): Job = launchWithState(onExecute, onError)

    /** [execute] with [onExecute] as a trailing lambda; a failure is dropped. */
    fun execute(onExecute: suspend () -> Unit): Job = launchWithState(onExecute)

    fun executeCatching(
        operation: suspend () -> Unit,
        onError: suspend (Exception, S) -> Unit,
    ): Job = launchWithState(operation, onError)

    /** Actions on the whole data state [S]. */
    inner class Scope {
        fun launchWithState(
            onSuccess: suspend S.() -> Unit,
            onError: suspend (Exception, S) -> Unit = { _, _ -> },
        ): Job? = launchOn(Any::class, { current().onSuccess() }, { e, _ -> onError(e, current()) })
    }

    /** Actions that run only while the data state is of a given type. */
    inner class StateActions {
        fun <T : Any> launch(stateClass: KClass<T>, block: suspend (T) -> Unit) = launchOn(stateClass, block)

        fun <T : Any> launchCatching(
            stateClass: KClass<T>,
            block: suspend (T) -> Unit,
            onError: suspend (Exception, T) -> Unit,
        ) = launchOn(stateClass, block, onError)

        fun <T : Any> launchOnState(
            stateClass: KClass<T>,
            block: suspend (T) -> Unit,
            onError: suspend (Exception, T) -> Unit,
        ) = launchOn(stateClass, block, onError)

        fun <T : Any> execute(
            stateClass: KClass<T>,
            block: suspend (T) -> Unit,
            onError: suspend (Exception, T) -> Unit,
        ) = launchOn(stateClass, block, onError)

        fun <T : Any> onState(stateClass: KClass<T>, block: suspend T.() -> Unit) =
            launchOn(stateClass, { it.block() })

        fun <T : Any> onStateOf(stateClass: KClass<T>, block: suspend (T) -> Unit) = launchOn(stateClass, block)

        fun <T : Any> onStateOfCatching(
            stateClass: KClass<T>,
            action: suspend (T) -> Unit,
            error: suspend (Exception, T) -> Unit,
        ) = launchOn(stateClass, action, error)

        /** A trailing lambda is [onSuccess]. */
        inline fun <reified T : Any> launchWithState(
            noinline onError: suspend (Exception, T) -> Unit = { _, _ -> },
            noinline onSuccess: suspend T.() -> Unit,
        ) = launchOn(T::class, { it.onSuccess() }, onError)

        inline fun <reified T : Any> onState(noinline block: suspend (T) -> Unit) = launchOn(T::class, block)

        inline fun <reified T : Any> onStateWithError(
            noinline onRun: suspend (T) -> Unit,
            noinline onError: suspend (Exception, T) -> Unit,
        ) = launchOn(T::class, onRun, onError)

        /** Runs [onNext] only while the data state is a [T]; a failure goes to [onError]. */
        fun <T : Any> observe(
            stateClass: KClass<T>,
            onNext: suspend (T) -> Unit,
            onError: (suspend (Exception, T) -> Unit)?,
        ) = launchOn(stateClass, onNext, onError)

        /** [observe] with [onNext] as a trailing lambda. */
        fun <T : Any> observe(stateClass: KClass<T>, onNext: suspend (T) -> Unit) = launchOn(stateClass, onNext)

        fun collectScreen(
            working: suspend (S) -> Unit,
            error: (suspend (Exception, S) -> Unit)? = null,
        ) = launchOn(Any::class, { working(current()) }, error?.let { onError -> { e, _ -> onError(e, current()) } })

        /** [collectScreen] with [working] as a trailing lambda. */
        fun collectScreen(working: suspend (S) -> Unit) = collectScreen(working, null)
    }

    private companion object {
        const val KEY_STATE = "viewmodel.BaseViewModel.state"
    }
}

/** The data state as LiveData, for screens that observe it. */
val <S : Any> BaseViewModel<S>.uiState: LiveData<S?>
    get() = stateLiveData

/** The data state as a flow. */
fun <S : Any> BaseViewModel<S>.uiStateFlow(): StateFlow<S?> = stateFlow
