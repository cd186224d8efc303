/*
 * Pairs a required integer id with required text; its adapter rejects JSON where either key is
 * missing or null.
 */
package ph.dranerex.tallano.dsm.impl.data.dto.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReasonResponse(
    val id: Int,
    val text: String
)
