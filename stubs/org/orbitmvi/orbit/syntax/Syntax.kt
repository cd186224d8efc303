// Stand-in for Orbit MVI's intent syntax (org.orbit-mvi:orbit-core), which the registry does not
// serve. Written from the callers: inside intent { } they read `state`, call
// `reduce { state.copy(...) }` (the reducer's receiver is an IntentContext carrying the state it
// reduces) and `postSideEffect(effect)`; the idling helper reaches
// containerContext.idlingRegistry.
package org.orbitmvi.orbit.syntax

import org.orbitmvi.orbit.idling.IdlingResource

/** What a running intent may do with its container. */
interface ContainerContext<STATE : Any, SIDE_EFFECT : Any> {
    val state: STATE
    val idlingRegistry: IdlingResource
    suspend fun reduce(reducer: (STATE) -> STATE)
    suspend fun postSideEffect(sideEffect: SIDE_EFFECT)
}

/** The state a reducer starts from. */
data class IntentContext<STATE : Any>(val state: STATE)

/** The receiver of an intent block. */
class Syntax<STATE : Any, SIDE_EFFECT : Any>(val containerContext: ContainerContext<STATE, SIDE_EFFECT>) {

    /** The container's state at the time of reading. */
    val state: STATE
        get() = containerContext.state

    /** Replaces the state by what [reducer] makes of the current one. */
    suspend fun reduce(reducer: IntentContext<STATE>.() -> STATE) {
        containerContext.reduce { current -> IntentContext(current).reducer() }
    }

    /** Sends [sideEffect] to the container's side-effect flow. */
    suspend fun postSideEffect(sideEffect: SIDE_EFFECT) {
        containerContext.postSideEffect(sideEffect)
    }
}
