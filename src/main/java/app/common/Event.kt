/*
 * Wraps a value that is taken once: getContentIfNotHandled returns it the first time, then null.
 */
package app.common

open class Event<out T>(private val content: T) {

    private var handled = false

    fun peekContent() = content

    fun getContentIfNotHandled(): T? =
        if (handled) {
            null
        } else {
            handled = true
            content
        }
}
