/*
 * Carries nullable lead counts and a conversion rate; any field missing from the JSON stays null.
 */
package ph.dranerex.tallano.dashboard.data.api.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CashLeadDto(
    val totalCount: Int?,
    val totalSigned: Int?,
    val conversionRate: Double?
)
