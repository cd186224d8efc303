/*
 * Exposes an Int as a StateFlow backed by a shared flow that replays one value and drops the
 * oldest on overflow, so tryEmit succeeds. increment reads the last replayed value and emits the
 * sum while synchronized. Sums past Int.MAX_VALUE wrap around.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow

import kotlinx.coroutines.flow.SharedFlowImpl
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.channels.BufferOverflow

/** Integer state that keeps its latest value and can be incremented atomically. */
internal class SharedCounter(i: Int) : SharedFlowImpl<Int>(1, Int.MAX_VALUE, BufferOverflow.DROP_OLDEST), StateFlow<Int> {
    init { tryEmit(i) }

    @Synchronized
    fun increment(value: Int): Boolean {
        val currentValue = (lastReplayedLocked as Number).toInt()
        return tryEmit(currentValue + value)
    }

    @get:Synchronized
    override val value: Int get() {
        return (lastReplayedLocked as Number).toInt()
    }
}
