/*
 * Keeps one kotlinx.coroutines EventLoop per thread in a thread-local slot and creates it lazily
 * on the first getOrCreateEventLoop call. Callers can also install, read or clear the current
 * thread's loop, and the file-level suppression lets it reach the library's internal EventLoop and
 * thread-local helpers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dispatch

import kotlinx.coroutines.EventLoop
import kotlinx.coroutines.createEventLoop
import kotlinx.coroutines.internal.Symbol
import kotlinx.coroutines.internal.commonThreadLocal

internal object EventLoopHolder {
    private val eventLoops: ThreadLocal<EventLoop?> = commonThreadLocal(Symbol("ThreadLocalEventLoop"))

    fun getOrCreateEventLoop(): EventLoop {
        val eventLoop = eventLoops.get()
        if (eventLoop != null) {
            return eventLoop
        }
        // A slot that is cleared or was never set reads null, so this path builds and stores a
        // fresh loop for the calling thread.
        val createdEventLoop = createEventLoop()
        eventLoops.set(createdEventLoop)
        return createdEventLoop
    }

    fun setEventLoop(eventLoop: EventLoop?) {
        eventLoops.set(eventLoop)
    }

    fun getEventLoop(): EventLoop? {
        return eventLoops.get()
    }

    fun clearEventLoop() {
        eventLoops.set(null)
    }
}
