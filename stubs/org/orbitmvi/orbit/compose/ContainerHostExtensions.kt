// Stand-in for Orbit MVI's Compose module (org.orbit-mvi:orbit-compose), which the registry does
// not serve. Written from the callers: collectAsState() gives the container's state as Compose
// State, collectSideEffect { } runs the block for each side effect on the main thread (where a phone's
// Compose effects run); both collect only while the lifecycle is at least [lifecycleState].
package org.orbitmvi.orbit.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.ContainerHost

@Composable
fun <STATE : Any, SIDE_EFFECT : Any> ContainerHost<STATE, SIDE_EFFECT>.collectAsState(
    lifecycleState: Lifecycle.State = Lifecycle.State.STARTED,
): State<STATE> = container.stateFlow.collectAsStateWithLifecycle(minActiveState = lifecycleState)

@Composable
fun <STATE : Any, SIDE_EFFECT : Any> ContainerHost<STATE, SIDE_EFFECT>.collectSideEffect(
    lifecycleState: Lifecycle.State = Lifecycle.State.STARTED,
    sideEffect: suspend (sideEffect: SIDE_EFFECT) -> Unit,
) {
    val flow = container.sideEffectFlow
    val lifecycleOwner = LocalLifecycleOwner.current
    val latest = rememberUpdatedState(sideEffect)
    LaunchedEffect(flow, lifecycleOwner) {
        lifecycleOwner.lifecycle.repeatOnLifecycle(lifecycleState) {
            withContext(Dispatchers.Main.immediate) { flow.collect { latest.value(it) } }
        }
    }
}
