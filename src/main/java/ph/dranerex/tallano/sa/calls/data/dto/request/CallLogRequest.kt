/*
 * Carries one call log entry for JSON: the called entity's id and category, the call type, and its
 * start and end times.
 */
package ph.dranerex.tallano.sa.calls.data.dto.request

import com.squareup.moshi.JsonClass
import java.time.LocalDateTime
import ph.dranerex.tallano.sa.calls.data.entities.CallCategory
import ph.dranerex.tallano.sa.calls.data.entities.CallType

@JsonClass(generateAdapter = true)
data class CallLogRequest(
    val entityId: Long,
    val entityType: CallCategory,
    val callType: CallType,
    val startDateTime: LocalDateTime,
    val endDateTime: LocalDateTime
)
