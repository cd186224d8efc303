package dispatch

import Ea.Doxb
import Ea.lfIL

object EventLoopHolder {
    private val eventLoops: ThreadLocal<lfIL?> = Ka.Afaf.HpxH(Ka.fXas("ThreadLocalEventLoop"))

    /**
     * Creates at most one event loop per thread and keeps it. Later calls on that thread return
     * the same instance.
     */
    fun getOrCreateEventLoop(): lfIL {
        val eventLoop = eventLoops.get()
        if (eventLoop != null) {
            return eventLoop
        }
        val createdEventLoop = Doxb.HpxH()
        eventLoops.set(createdEventLoop)
        return createdEventLoop
    }

    fun setEventLoop(eventLoop: lfIL?) {
        eventLoops.set(eventLoop)
    }

    fun getEventLoop(): lfIL? {
        return eventLoops.get()
    }

    fun clearEventLoop() {
        // After this, the next getOrCreateEventLoop call creates a new loop.
        eventLoops.set(null)
    }
}
