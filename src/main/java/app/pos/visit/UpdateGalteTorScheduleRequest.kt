package app.pos.visit

import ph.dranerex.tallano.galtetor.api.data.presentation.GalteTorSchedule

/**
 * Unlike GalteTorScheduleRequest, visitId has no default and an updateComment is carried.
 */
data class UpdateGalteTorScheduleRequest(
    val visitId: String?,
    val brireTroCode: String?,
    val visitSchedule: String,
    val visitStatus: GalteTorSchedule.VisitStatus,
    val updateComment: String?
)
