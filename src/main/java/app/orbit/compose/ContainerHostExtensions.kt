/*
 * Bridges an Orbit ContainerHost into Compose. It exposes the state flow as Compose State and
 * passes side effects to a callback, and both run only while the lifecycle is at least the given
 * state, STARTED by default.
 */
package app.orbit.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import org.orbitmvi.orbit.ContainerHost

@Composable
public fun <STATE : Any, SIDE_EFFECT : Any> ContainerHost<STATE, SIDE_EFFECT>.collectAsState(
    lifecycleState: Lifecycle.State = Lifecycle.State.STARTED
): State<STATE> = this.container.stateFlow.collectAsStateWithLifecycle(minActiveState = lifecycleState)

@Composable
public fun <STATE : Any, SIDE_EFFECT : Any> ContainerHost<STATE, SIDE_EFFECT>.collectSideEffect(
    lifecycleState: Lifecycle.State = Lifecycle.State.STARTED,
    sideEffect: suspend (SIDE_EFFECT) -> Unit
) {
    val flow = container.sideEffectFlow
    val lifecycleOwner = LocalLifecycleOwner.current
    val sideEffectState = rememberUpdatedState(sideEffect)
    // The effect is keyed on the flow and the lifecycle owner, so collection restarts only when
    // one of them changes. Through rememberUpdatedState, a new callback takes effect without a
    // restart.
    LaunchedEffect(flow, lifecycleOwner) {
        // Collection is cancelled when the lifecycle drops below lifecycleState and starts again
        // when the lifecycle returns to it.
        lifecycleOwner.lifecycle.repeatOnLifecycle(lifecycleState) {
            flow.collect { sideEffectState.value.invoke(it) }
        }
    }
}
