/*
 * Holds a regex string and three required flags, all read from JSON by Moshi.
 */
package ph.dranerex.tallano.form.impl.model.api.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DocumentIdPropertiesResponse(
    val regex: String,
    val docExpiry: Boolean,
    val docNumber: Boolean,
    val ocrRefill: Boolean
)
