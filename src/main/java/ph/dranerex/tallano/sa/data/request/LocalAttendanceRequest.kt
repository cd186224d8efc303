/*
 * Wraps a list of attendance submissions under the JSON key "attendances".
 */
package ph.dranerex.tallano.sa.data.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocalAttendanceRequest(
    val attendances: List<SubmitAttendanceRequest>,
)
