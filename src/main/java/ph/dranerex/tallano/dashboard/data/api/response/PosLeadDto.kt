/*
 * Holds a lead count that may be null when decoded from JSON.
 */
package ph.dranerex.tallano.dashboard.data.api.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PosLeadDto(
    val totalCount: Int?
)
