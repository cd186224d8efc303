/*
 * Describes an event whose type defaults to SNA_AM_SEARCH; toString reports it under the name
 * Behavioral.
 */
package behavioral

import events.Event

data class BehavioralParams(
    override val type: String = "SNA_AM_SEARCH",
    val param: Any? = null) : Event.BasicEvent(type, param) {

    override fun toString(): String = "Behavioral(type=$type, param=$param)"
}
