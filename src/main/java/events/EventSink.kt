package events

import androidx.lifecycle.LifecycleOwner

interface EventSink {

    /**
     * Takes EventParams rather than an Event.
     */
    fun handleUrlEvent(event: EventParams)

    // case to handling general event
    fun handleEvent(event: Event)

    // case to handling event with lifecycle
    fun handleWithLifecycle(lifecycleOwner: LifecycleOwner, event: Event)

}
