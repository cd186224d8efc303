/*
 * API profile body. Its Moshi adapter requires all three strings to be non-null.
 */
package ph.dranerex.tallano.ra.impl.data.model.api.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileResponse(
    val firstName: String,
    val lastName: String,
    val employeeCode: String,
)
