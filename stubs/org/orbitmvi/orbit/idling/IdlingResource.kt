// Stand-in for Orbit MVI's idling registry (org.orbit-mvi:orbit-core), which the registry does not
// serve. Written from the callers: increment() when an intent starts, decrement() when it ends;
// the container is idle while the count is zero.
package org.orbitmvi.orbit.idling

import java.util.concurrent.atomic.AtomicInteger

class IdlingResource {
    private val busy = AtomicInteger()

    val isIdle: Boolean
        get() = busy.get() == 0

    fun increment() {
        busy.incrementAndGet()
    }

    fun decrement() {
        busy.decrementAndGet()
    }
}
