// Stand-in for Orbit MVI's container implementation (org.orbit-mvi:orbit-core), which the registry
// does not serve. Written from the callers: onCreate runs once, the first time the container is
// used (its flows read or an intent sent); intents run concurrently on Dispatchers.Default and
// each reduce replaces the state atomically.
package org.orbitmvi.orbit

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.idling.IdlingResource
import org.orbitmvi.orbit.syntax.ContainerContext
import org.orbitmvi.orbit.syntax.Syntax

class RealContainer<STATE : Any, SIDE_EFFECT : Any>(
    initialState: STATE,
    private val scope: CoroutineScope,
    private val onCreate: (suspend Syntax<STATE, SIDE_EFFECT>.() -> Unit)? = null,
    private val onStateChanged: ((STATE) -> Unit)? = null,
) : Container<STATE, SIDE_EFFECT>, ContainerContext<STATE, SIDE_EFFECT> {

    private val internalState = MutableStateFlow(initialState)
    /**
     * Side effects wait here in an unbounded buffer, so postSideEffect never suspends; Orbit's own
     * container sizes this channel from its settings (Channel.BUFFERED by default), and there a
     * full buffer makes postSideEffect suspend until a collector reads.
     */
    private val sideEffects = Channel<SIDE_EFFECT>(Channel.UNLIMITED)
    private val created = AtomicBoolean(false)
    private val publicState = internalState.asStateFlow()
    private val publicSideEffects = sideEffects.receiveAsFlow()

    override val idlingRegistry = IdlingResource()

    override val stateFlow: StateFlow<STATE>
        get() = publicState.also { ensureCreated() }

    override val sideEffectFlow: Flow<SIDE_EFFECT>
        get() = publicSideEffects.also { ensureCreated() }

    override val state: STATE
        get() = internalState.value

    override suspend fun reduce(reducer: (STATE) -> STATE) {
        internalState.update(reducer)
        onStateChanged?.invoke(internalState.value)
    }

    override suspend fun postSideEffect(sideEffect: SIDE_EFFECT) {
        sideEffects.send(sideEffect)
    }

    override fun orbit(
        registerIdling: Boolean,
        transformer: suspend Syntax<STATE, SIDE_EFFECT>.() -> Unit,
    ): Job {
        ensureCreated()
        return launchIntent(registerIdling, transformer)
    }

    private fun ensureCreated() {
        val block = onCreate ?: return
        if (created.compareAndSet(false, true)) launchIntent(true, block)
    }

    private fun launchIntent(
        registerIdling: Boolean,
        transformer: suspend Syntax<STATE, SIDE_EFFECT>.() -> Unit,
    ): Job {
        if (registerIdling) idlingRegistry.increment()
        return scope.launch(Dispatchers.Default) {
            try {
                Syntax(this@RealContainer).transformer()
            } finally {
                if (registerIdling) idlingRegistry.decrement()
            }
        }
    }
}
