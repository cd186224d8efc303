package veldario

/**
 * One-shot side effects; the screen forwards each to its matching callback.
 */
internal sealed class StatusEvent {
    data object OnDismiss : StatusEvent()
    data object OnStatusAvailable : StatusEvent()
    data class OnError(val error: Throwable) : StatusEvent()
}
