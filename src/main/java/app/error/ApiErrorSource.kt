package app.error

import ph.dranerex.tallano.exceptions.ApiError

/**
 * Provides an [ApiError].
 */
interface ApiErrorSource {
    /**
     * This is non-null, so every implementer must always supply an error.
     */
    val apiError: ApiError
}
