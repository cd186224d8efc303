/*
 * The ways nominating a PIN can fail: two carry a message string, one carries the underlying
 * Throwable.
 */
package ph.dranerex.tallano.security.impl.ui.pin.nominate

sealed interface NominateError {
    data class ApiError(val message: String) : NominateError
    data class GenericError(val error: Throwable) : NominateError
    data class PinAlreadyUsed(val message: String) : NominateError
}
