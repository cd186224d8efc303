package app.core

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * Holds every [ThreadContextElement] of a context together with the value its update returned,
 * so that the thread state can be restored by [restore].
 */
internal class ContextSnapshot(@JvmField val context: CoroutineContext, size: Int) {
    private val elements = arrayOfNulls<ThreadContextElement<Any?>>(size)
    private val values = arrayOfNulls<Any>(size)
    private var i = 0

    // Restores the captured values through their elements, last to first.
    fun restore(context: CoroutineContext) {
        // Every slot must have been filled by append first, or the unchecked access throws.
        for (index in elements.indices.reversed()) {
            elements[index]!!.restoreThreadContext(context, values[index])
        }
    }

    fun append(element: ThreadContextElement<*>, value: Any?) {
        values[i] = value
        // Slots fill in fold order; appending more than size elements overflows the arrays.
        elements[i] = element as ThreadContextElement<Any?>
        i++
    }
}
