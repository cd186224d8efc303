package app.error

import ph.dranerex.tallano.exceptions.ApiError

/**
 * Provides an [ApiError].
 */
interface ApiErrorSource {
    val apiError: ApiError?
}
