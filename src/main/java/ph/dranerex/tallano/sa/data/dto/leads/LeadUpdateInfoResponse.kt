/*
 * Holds one required integer, expirationDaysCount, read from JSON.
 */
package ph.dranerex.tallano.sa.data.dto.leads

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LeadUpdateInfoResponse(
    val expirationDaysCount: Int,
)
