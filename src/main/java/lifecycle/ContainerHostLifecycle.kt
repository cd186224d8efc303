package lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.ContainerHost

/** Hands each side effect to [onSideEffect] while [lifecycleOwner] is at least STARTED. */
fun <STATE : Any, SIDE_EFFECT : Any> ContainerHost<STATE, SIDE_EFFECT>.collectLifecycle(
    lifecycleOwner: LifecycleOwner,
    onSideEffect: suspend (SIDE_EFFECT) -> Unit,
) {
    lifecycleOwner.lifecycleScope.launch {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            container.sideEffectFlow.collect { onSideEffect(it) }
        }
    }
}

/**
 * Hands each state to [onState] and each side effect to [onSideEffect] while [lifecycleOwner] is
 * at least STARTED. Without [onSideEffect] the side effects are left to the view model's other
 * collectors (each side effect reaches one collector only).
 */
fun <STATE : Any, SIDE_EFFECT : Any> ContainerHost<STATE, SIDE_EFFECT>.collectLifecycle(
    lifecycleOwner: LifecycleOwner,
    onState: suspend (STATE) -> Unit,
    onSideEffect: (suspend (SIDE_EFFECT) -> Unit)? = null,
) {
    lifecycleOwner.lifecycleScope.launch {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            launch { container.stateFlow.collect { onState(it) } }
            onSideEffect?.let { handle -> container.sideEffectFlow.collect { handle(it) } }
        }
    }
}
