/*
 * Lists the failure outcomes of PIN confirmation: a mismatch, an API error message, or another
 * throwable.
 */
package ph.dranerex.tallano.security.impl.ui.pin.confirm

sealed interface ConfirmPinResult {
    data object DoesNotMatch : ConfirmPinResult
    data class ApiError(val message: String) : ConfirmPinResult

    data class GenericError(val error: Throwable) : ConfirmPinResult
}
