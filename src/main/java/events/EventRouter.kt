/*
 * Forwards sink calls to a BehavioralHandler: URL params go to onUrlEvent and plain events go to
 * onEvent. Lifecycle-bound events are deferred through a LifecycleDispatchObserver.
 */
package events

import androidx.lifecycle.LifecycleOwner
import behavioral.BehavioralHandler

/**
 * Event sink that forwards events to the behavioral handler
 */
class EventRouter(private val behavioral: BehavioralHandler) : EventSink {

    override fun handleUrlEvent(event: EventParams) {
        behavioral.onUrlEvent(
            when (event) {
                is EventParams.MapEventParams -> event
            }
        )
    }

    /**
     * A UrlEvent also matches here, since it is a BasicEvent subclass.
     */
    override fun handleEvent(event: Event) {
        behavioral.onEvent(
            when (event) {
                is Event.BasicEvent -> event
            }
        )
    }

    override fun handleWithLifecycle(
        lifecycleOwner: LifecycleOwner,
        event: Event
    ) {
        val lifecycle = lifecycleOwner.lifecycle
        // If the owner is already at or past CREATED, adding the observer replays onCreate at
        // once, so the event is sent immediately.
        lifecycle.addObserver(
            LifecycleDispatchObserver(
                lifecycle = lifecycle,
                router = this,
                event = event
            )
        )
    }
}
