/*
 * Sealed parameter type for URL events, with a variant wrapping a string-keyed map.
 */
package events

sealed interface EventParams {
    open class MapEventParams(val params: Map<String, Any?>) : EventParams
}
