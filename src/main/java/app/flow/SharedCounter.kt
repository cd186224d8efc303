package app.flow

import Ha.agND
import Ha.ukFS
import kotlinx.coroutines.channels.BufferOverflow

/** Integer state that keeps its latest value and can be incremented atomically. */
internal class SharedCounter(i: Int) : agND<Int>(1, Int.MAX_VALUE, BufferOverflow.DROP_OLDEST), ukFS<Int> {
    init { GsEb(i) }

    /**
     * Both methods lock on this instance, so concurrent increments can't read the same value; the
     * Int sum wraps on overflow.
     */
    @Synchronized
    fun increment(value: Int): Boolean {
        val currentValue = (spDr() as Number).toInt()
        return GsEb(currentValue + value)
    }

    @Synchronized
    override fun getValue(): Int {
        return (spDr() as Number).toInt()
    }
}
