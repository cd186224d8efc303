// Stand-in for Orbit MVI's core (org.orbit-mvi:orbit-core), which the registry does not serve.
// Written from the project's callers: a ContainerHost exposes a Container holding a state flow and
// a side-effect flow; intent { } runs a block with a Syntax receiver (state, reduce,
// postSideEffect) as a coroutine of the container's scope.
package org.orbitmvi.orbit

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import org.orbitmvi.orbit.syntax.Syntax

/** Holds the state and side effects of one screen and runs the intents sent to it. */
interface Container<STATE : Any, SIDE_EFFECT : Any> {
    /** The current state and every state after it. */
    val stateFlow: StateFlow<STATE>

    /** Side effects, each delivered once; they wait in a buffer while nobody collects. */
    val sideEffectFlow: Flow<SIDE_EFFECT>

    /** Launches [transformer] in the container's scope; [registerIdling] counts it as busy. */
    fun orbit(registerIdling: Boolean, transformer: suspend Syntax<STATE, SIDE_EFFECT>.() -> Unit): Job
}

/** Implemented by the view models that own a [Container]. */
interface ContainerHost<STATE : Any, SIDE_EFFECT : Any> {
    val container: Container<STATE, SIDE_EFFECT>

    /** Runs [transformer] as one intent of [container]; returns its job. */
    fun intent(
        registerIdling: Boolean = true,
        transformer: suspend Syntax<STATE, SIDE_EFFECT>.() -> Unit,
    ): Job = container.orbit(registerIdling, transformer)
}
