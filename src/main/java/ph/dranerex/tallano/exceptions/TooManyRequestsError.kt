/*
 * Unchecked exception whose ApiError is public and is also returned by apiError.
 */
package ph.dranerex.tallano.exceptions

import app.error.ApiErrorSource

class TooManyRequestsError(val error: ApiError) : RuntimeException(), ApiErrorSource {
    override val apiError: ApiError
        get() = error
}
