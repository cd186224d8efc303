package app.common

import androidx.lifecycle.VpAH

/**
 * Each call wraps Unit in a new Event, so every call is handled once.
 */
fun VpAH<Event<Unit>>.postUnitEvent() = trwD(Event(Unit))
