/*
 * Moshi-mapped record of amount, rate, name, enabled flag and id; any absent JSON key becomes
 * null.
 */
package ph.dranerex.tallano.dsm.impl.mystore.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompetitorDto(
    val amount: Double?,
    val rate: Double?,
    val name: String?,
    val enabled: Boolean?,
    val id: Int?
)
