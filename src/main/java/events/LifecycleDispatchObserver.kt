/*
 * One-shot lifecycle observer: it sends its stored event through the router's handleEvent on
 * create and removes itself on destroy, so it stops receiving callbacks.
 */
package events

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

class LifecycleDispatchObserver(
    private val lifecycle: Lifecycle,
    private val router: EventRouter,
    private val event: Event
) : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        router.handleEvent(event)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        lifecycle.removeObserver(this)
    }
}
