/*
 * JSON shape of a reason, with a required integer id and text.
 */
package ph.dranerex.tallano.contracts.impl.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReasonDto(
    val id: Int,
    val text: String
)
