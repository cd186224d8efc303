/*
 * Keeps a Compose-observable count of remaining lock seconds, which a coroutine started at
 * construction lowers once a second until it reaches zero.
 */
package ph.dranerex.tallano.security.impl.ui.pinlock

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Counts down from the lock duration once a second in the given scope.
 */
class LockCountdownState(scope: CoroutineScope, lockedInSecs: Int) {
    /**
     * Negative input is clamped. For example, -5 becomes 0, so isFinished is true at once and the
     * loop never runs.
     */
    var remainingSeconds by mutableIntStateOf(lockedInSecs.coerceAtLeast(0))
        private set

    val isFinished: Boolean
        get() = remainingSeconds <= 0

    /**
     * Starting from 3, the count reads 2, 1 and then 0 about a second apart, and then the loop
     * ends. The coroutine lives in the given scope.
     */
    init {
        scope.launch {
            while (remainingSeconds > 0) {
                delay(1000L)
                remainingSeconds--
            }
        }
    }

    /** The seconds as mm:ss. */
    fun formatTime(seconds: Int): String = String.format("%02d:%02d", seconds / 60, seconds % 60)
}

/**
 * Keyed on lockedInSecs only: a new duration builds a new state and starts another countdown,
 * while a changed scope alone does not.
 */
@Composable
fun rememberLockCountdownState(scope: CoroutineScope, lockedInSecs: Int): LockCountdownState =
    remember(lockedInSecs) { LockCountdownState(scope, lockedInSecs) }
