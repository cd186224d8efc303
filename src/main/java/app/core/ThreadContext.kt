@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.internal.Symbol as ThreadElementMarker

// sentinel state returned when a context has no ThreadContextElements
@JvmField
internal val noThreadElements = ThreadElementMarker("NO_THREAD_ELEMENTS")

// counts the ThreadContextElements of a context; a single element is returned itself instead of a count
private val countingFunction: (Any?, CoroutineContext.Element) -> Any? = { countOrElement, element ->
    if (element is ThreadContextElement<*>) {
        // An accumulator that is already an element counts as one, so a second element makes it 2.
        val n = countOrElement as? Int ?: 1
        // Fold over elements A, B, C gives 0, then A, then 2, then 3.
        if (n == 0) element else n + 1
    } else countOrElement
}

// slow-path to collect ThreadContextElements, invoked only if there is at least one ThreadContextElement in the context
private val appendingFunction: (ContextSnapshot, CoroutineContext.Element) -> ContextSnapshot =
    { snapshot, element ->
        if (element is ThreadContextElement<*>) {
            snapshot.append(element, element.updateThreadContext(snapshot.context))
        }
        snapshot
    }

// counts the ThreadContextElements by folding [countingFunction] over the context.
internal fun CoroutineContext.foldCount(): Any = fold(0, countingFunction)!!

/**
 * Keeps the first ThreadContextElement met and ignores any later ones.
 */
private val elementSelector: (ThreadContextElement<*>?, CoroutineContext.Element) -> ThreadContextElement<*>? =
    { found, element ->
        if (found != null) found
        else (element as? ThreadContextElement<*>)
    }

// Updates the thread state for the elements of the context and returns what is needed to restore it.
internal fun CoroutineContext.updateThreadContext(oldState: Any?): Any? {
    // A non-null oldState is taken as a count produced earlier, which skips the fold.
    var count = if (oldState != null) oldState else foldCount()
    return when {
        count === 0 -> noThreadElements
        // Two or more elements: the snapshot has exactly count slots, which the fold then fills.
        count is Int -> fold(ContextSnapshot(this, count), appendingFunction)
        else -> (count as ThreadContextElement<Any?>).updateThreadContext(this)
    }
}

internal fun CoroutineContext.restoreThreadContext(oldState: Any?) {
    when {
        // These branches mirror the three kinds of state updateThreadContext returns.
        oldState === noThreadElements -> return
        oldState is ContextSnapshot -> oldState.restore(this)
        else -> {
            // A single element's own update value was the state, so the element is found again
            // here.
            val element = fold<ThreadContextElement<*>?>(null, elementSelector) as ThreadContextElement<Any?>
            element.restoreThreadContext(this, oldState)
        }
    }
}
