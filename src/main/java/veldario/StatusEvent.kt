/*
 * Sealed set of one-off events the status screen reacts to.
 */
package veldario

sealed class StatusEvent {
    data object OnDismiss : StatusEvent()
    data object OnStatusAvailable : StatusEvent()
    data class OnError(val error: Throwable) : StatusEvent()
}
