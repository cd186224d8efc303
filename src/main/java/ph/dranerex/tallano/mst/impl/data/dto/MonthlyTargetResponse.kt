/*
 * Holds one decoded monthly-target payload: the agent list with its record count, two editability
 * flags, the target date, and three optional target figures. MonthlyTargetResponseJsonAdapter
 * requires the first five keys and leaves the last three null when they are missing or null.
 */
package ph.dranerex.tallano.mst.impl.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
data class MonthlyTargetResponse(
    @Json(name = "list")
    val list: List<SalesAgent>,
    @Json(name = "totalRecords")
    val totalRecords: Int,
    @Json(name = "currentTargetEditable")
    val currentTargetEditable: Boolean,
    @Json(name = "nextTargetEditable")
    val nextTargetEditable: Boolean,
    @Json(name = "dateTarget")
    val dateTarget: OffsetDateTime,
    @Json(name = "defaultSalesTarget")
    val defaultSalesTarget : Int?,
    @Json(name = "totalSalesTarget")
    val totalSalesTarget : Double?,
    @Json(name = "convertedSalesTarget")
    val convertedSalesTarget : Double?
)
