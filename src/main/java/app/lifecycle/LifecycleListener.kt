/*
 * Declares optional start, stop and destroy callbacks, each defaulting to a no-op.
 */
package app.lifecycle

import androidx.lifecycle.LifecycleOwner

interface LifecycleListener {

    fun onStart(owner: LifecycleOwner) {}

    fun onStop(owner: LifecycleOwner) {}

    fun onDestroy(owner: LifecycleOwner) {}
}
