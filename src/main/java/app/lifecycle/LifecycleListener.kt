package app.lifecycle

import N2.KWbU

/**
 * Every callback defaults to a no-op, so implementers override only what they need.
 */
interface LifecycleListener {

    fun onStart(owner: KWbU) {}

    fun onStop(owner: KWbU) {}

    fun onDestroy(owner: KWbU) {}
}
