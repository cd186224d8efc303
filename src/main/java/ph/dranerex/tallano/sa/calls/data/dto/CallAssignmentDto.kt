package ph.dranerex.tallano.sa.calls.data.dto

import x9.XnRT
import x9.ZZMl

/**
 * Every field is non-null without a default, so all four keys must be present in the JSON.
 */
@ZZMl(generateAdapter = true)
data class CallAssignmentDto(
    @XnRT(name = "list")
    val callAssignmentList: List<CallAssignmentItemDto>,
    @XnRT(name = "countCallsAssigned") val countCallsAssigned: Int,
    @XnRT(name = "countCallsUpdated") val countCallsUpdated: Int,
    @XnRT(name = "configValues") val configValuesDto: ConfigValuesDto,
)
