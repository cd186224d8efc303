/*
 * Events carry a type string and optional data, and UrlEvent adds a URL path.
 */
package events

sealed interface Event {
    open class BasicEvent(
        open val type: String,
        open val data: Any?
    ) : Event

    open class UrlEvent(override val type: String, override val data: Any?, val urlPath: String) : BasicEvent(type, data)
}
