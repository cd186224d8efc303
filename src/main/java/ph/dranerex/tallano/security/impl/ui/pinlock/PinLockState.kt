package ph.dranerex.tallano.security.impl.ui.pinlock

/**
 * Why a PIN unlock failed; the screen picks the dialog to show from it.
 */
sealed interface PinLockState {
    data object InvalidPin : PinLockState
    data class MustReLogin(val message: String) : PinLockState
    data class SessionExpired(val message: String) : PinLockState
    data class TemporarilyLocked(val title: String, val duration: Int) : PinLockState
    data class GenericError(val error: Throwable) : PinLockState
}
