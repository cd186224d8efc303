package ph.dranerex.tallano.sa.data.request

import x9.ZZMl

/**
 * The list is sent under the single key "attendances", handled by
 * LocalAttendanceRequestJsonAdapter.
 */
@ZZMl(generateAdapter = true)
data class LocalAttendanceRequest(
    val attendances: List<SubmitAttendanceRequest>,
)
