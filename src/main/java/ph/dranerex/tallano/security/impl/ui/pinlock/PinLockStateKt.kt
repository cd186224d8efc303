/*
 * Keeps one PinLockState2 across recompositions and builds a new one only when the scope or the
 * maximum PIN length changes.
 */
package ph.dranerex.tallano.security.impl.ui.pinlock

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope

@Composable
fun rememberPinLockState(coroutineScope: CoroutineScope, maxPinLength: Int) = remember(coroutineScope, maxPinLength) {
    PinLockState2(coroutineScope, maxPinLength)
}
