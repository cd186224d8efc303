package behavioral

import events.Event
import events.EventParams

/**
 * Receives the events that EventRouter forwards.
 */
interface BehavioralHandler {

    fun onUrlEvent(params: EventParams.MapEventParams)

    fun onEvent(event: Event.BasicEvent)
}
