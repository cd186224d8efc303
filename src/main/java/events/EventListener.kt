/*
 * Single-method callback, usable as a lambda, that receives events of one Event subtype.
 */
package events

fun interface EventListener<T : Event> {
    fun handle(event: T)
}
