/*
 * Same shape as the detailed entry minus type and expiry date, with fileId required and isPrimary
 * defaulting to false.
 */
package ph.dranerex.tallano.form.impl.model.api.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DocumentResponse(
    val id: String,
    val code: String,
    val name: String,
    val value: String?,
    val fileId: String,
    val isPrimary: Boolean = false
)
