/*
 * Closed set of PIN lock failures, Serializable so they can be put in Bundles. The invalid-PIN
 * case carries no data; the others carry a message, a lock time in seconds, or the cause.
 */
package ph.dranerex.tallano.security.impl.ui.pinlock

import java.io.Serializable

sealed interface PinLockError : Serializable {

    data object InvalidPin : PinLockError

    data class MustReLogin(val message: String) : PinLockError
    data class SessionExpired(val message: String) : PinLockError
    data class TemporarilyLocked(val errorMessage: String, val lockedInSecs: Int) : PinLockError
    data class GenericError(val error: Throwable) : PinLockError
}
