/*
 * Request body holding a required internal code, an optional additional-info code and optional
 * notes.
 */
package ph.dranerex.tallano.form.impl.model.api.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReportRequest(
    val internalCode: String,
    val additionalInfoCode: String?,
    val notes: String?
)
