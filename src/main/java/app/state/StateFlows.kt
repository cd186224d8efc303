package app.state

import factory.captureEvent
import factory.loginEvent
import model.CaptureEvent
import source.EventSource

/**
 * Holds two [CaptureEvent] values, each created once from [EventSource].
 */
object StateFlows {
    /**
     * Both values are built together, once, on first access to StateFlows.
     */
    val capture: CaptureEvent = captureEvent(EventSource)
    
    val login: CaptureEvent = loginEvent(EventSource)
}
