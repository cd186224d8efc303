/*
 * Turns an optional ApiError into a TextResource, using the error's message as text when present
 * and otherwise a string resource id.
 */
package app.error

import ph.dranerex.tallano.core.util.TextResource
import ph.dranerex.tallano.core.util.fromResId
import ph.dranerex.tallano.core.util.fromText
import ph.dranerex.tallano.exceptions.ApiError

object ApiErrorResources {
    fun resolveTextResource(error: ApiError?, fallbackResId: Int): TextResource {
        val rawMessage = error?.message
        val fallbackText = rawMessage?.let(::fromText)
        return fallbackText ?: fromResId(fallbackResId)
    }

    /**
     * Falls back to IntegrityErrorMessages.defaultError when no message exists.
     */
    fun toTextResource(error: ApiError?): TextResource = resolveTextResource(
        error = error,
        fallbackResId = IntegrityErrorMessages.defaultError
    )
}
