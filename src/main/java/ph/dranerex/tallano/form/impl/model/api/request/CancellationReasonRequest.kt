/*
 * Carries a required reason code and optional free-text notes for a cancellation.
 */
package ph.dranerex.tallano.form.impl.model.api.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CancellationReasonRequest(
    val reasonCode: String,
    val notes: String?,
)
