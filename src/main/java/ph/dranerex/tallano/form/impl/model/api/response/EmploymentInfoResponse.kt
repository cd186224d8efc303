/*
 * Holds three required properties, value, code and the employerRequired flag, read from JSON.
 */
package ph.dranerex.tallano.form.impl.model.api.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmploymentInfoResponse(
    val value: String,
    val code: String,
    val employerRequired: Boolean
)
