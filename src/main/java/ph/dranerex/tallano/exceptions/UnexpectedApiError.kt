/*
 * Unchecked exception with an optional message and an optional ApiError. apiError returns null
 * when no ApiError was given.
 */
package ph.dranerex.tallano.exceptions

import app.error.ApiErrorSource

class UnexpectedApiError(
    message: String? = null,
    private val error: ApiError? = null
) : RuntimeException(message), ApiErrorSource {
    override val apiError: ApiError?
        get() = error
}
