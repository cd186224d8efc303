/*
 * Holds one parsed response: a list of assignment items, two integer counts and a configuration
 * object, each read from its annotated JSON key.
 */
package ph.dranerex.tallano.sa.calls.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CallAssignmentDto(
    @Json(name = "list")
    val callAssignmentList: List<CallAssignmentItemDto>,
    @Json(name = "countCallsAssigned") val countCallsAssigned: Int,
    @Json(name = "countCallsUpdated") val countCallsUpdated: Int,
    @Json(name = "configValues") val configValuesDto: ConfigValuesDto,
)
