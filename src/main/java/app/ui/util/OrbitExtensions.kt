package app.ui.util

import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax

/**
 * Extension to simplify intent action in ORBIT MVI.
 *
 * @param onAction Main intent action.
 * @param onError Optional error handler, called with any throwable thrown by [onAction].
 * @param registerIdling Passed on to [ContainerHost.intent].
 */
fun <STATE : Any, SIDE_EFFECT : Any> ContainerHost<STATE, SIDE_EFFECT>.runIntent(
    onAction: suspend Syntax<STATE, SIDE_EFFECT>.() -> Unit,
    onError: suspend Syntax<STATE, SIDE_EFFECT>.(throwable: Throwable) -> Unit = { },
    registerIdling: Boolean = true
) = intent(registerIdling) {
    // Catching Throwable also catches CancellationException, so cancelling the intent passes it to
    // onError as well.
    try {
        onAction()
    } catch (e: Throwable) {
        onError(e)
    }
}

/** [runIntent] with [onError] last, so it can be passed as a trailing lambda. */
fun <STATE : Any, SIDE_EFFECT : Any> ContainerHost<STATE, SIDE_EFFECT>.runIntent(
    onAction: suspend Syntax<STATE, SIDE_EFFECT>.() -> Unit,
    onError: suspend Syntax<STATE, SIDE_EFFECT>.(throwable: Throwable) -> Unit
) = runIntent(onAction, onError, true)
