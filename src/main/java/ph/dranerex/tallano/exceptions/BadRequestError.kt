/*
 * Unchecked exception that carries a parsed ApiError and exposes it through ApiErrorSource.
 */
package ph.dranerex.tallano.exceptions

import app.error.ApiErrorSource

class BadRequestError(val error: ApiError) : RuntimeException(), ApiErrorSource {
    override val apiError: ApiError
        get() = error
}
