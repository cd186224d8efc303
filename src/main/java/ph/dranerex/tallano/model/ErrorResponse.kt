/*
 * Error body whose responseCode, error and message are each null when absent.
 */
package ph.dranerex.tallano.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorResponse(
    val responseCode: String? = null,
    val error: String? = null,
    val message: String? = null,
)
