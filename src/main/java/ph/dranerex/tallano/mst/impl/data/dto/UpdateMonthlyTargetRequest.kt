/*
 * Request body that pairs an optional target date string with the agents to update.
 */
package ph.dranerex.tallano.mst.impl.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateMonthlyTargetRequest(
    val dateTarget: String?,
    val list: List<SalesAgent>
)
