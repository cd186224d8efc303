/*
 * Code and value string pair for a cancellation reason, both required.
 */
package ph.dranerex.tallano.form.impl.model.api.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CancellationReasonResponse(
    val code: String,
    val value: String
)
