// Stand-in for Orbit MVI's ViewModel module (org.orbit-mvi:orbit-viewmodel), which the registry
// does not serve. Written from the callers: ViewModel.container(initialState[, savedStateHandle])
// { onCreate } builds a container living in viewModelScope (the SavedStateHandle variant restores
// the last saved state and saves every new one); ContainerHost.observe(owner, state=, sideEffect=)
// collects both flows while the owner is at least STARTED.
package org.orbitmvi.orbit.viewmodel

import android.os.Parcelable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.RealContainer
import org.orbitmvi.orbit.syntax.Syntax

private const val SAVED_STATE_KEY = "state"

fun <STATE : Any, SIDE_EFFECT : Any> ViewModel.container(
    initialState: STATE,
    onCreate: (suspend Syntax<STATE, SIDE_EFFECT>.() -> Unit)? = null,
): Container<STATE, SIDE_EFFECT> = RealContainer(initialState, viewModelScope, onCreate)

fun <STATE : Parcelable, SIDE_EFFECT : Any> ViewModel.container(
    initialState: STATE,
    savedStateHandle: SavedStateHandle,
    onCreate: (suspend Syntax<STATE, SIDE_EFFECT>.() -> Unit)? = null,
): Container<STATE, SIDE_EFFECT> {
    val restored = savedStateHandle.get<STATE>(SAVED_STATE_KEY)
    // A restored container has already run its onCreate before the process was recreated.
    return RealContainer(restored ?: initialState, viewModelScope, onCreate.takeIf { restored == null }) {
        savedStateHandle[SAVED_STATE_KEY] = it
    }
}

fun <STATE : Any, SIDE_EFFECT : Any> ContainerHost<STATE, SIDE_EFFECT>.observe(
    lifecycleOwner: LifecycleOwner,
    state: (suspend (state: STATE) -> Unit)? = null,
    sideEffect: (suspend (sideEffect: SIDE_EFFECT) -> Unit)? = null,
    lifecycleState: Lifecycle.State = Lifecycle.State.STARTED,
) {
    lifecycleOwner.lifecycleScope.launch {
        lifecycleOwner.repeatOnLifecycle(lifecycleState) {
            state?.let { render -> launch { container.stateFlow.collect { render(it) } } }
            sideEffect?.let { handle -> launch { container.sideEffectFlow.collect { handle(it) } } }
        }
    }
}
