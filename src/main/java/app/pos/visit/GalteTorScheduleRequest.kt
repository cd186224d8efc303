/*
 * Data for a new visit schedule; visitId defaults to null and brireTroCode may be null.
 */
package app.pos.visit

import ph.dranerex.tallano.galtetor.api.data.presentation.GalteTorSchedule

data class GalteTorScheduleRequest(
    val visitId: String? = null,
    val brireTroCode: String?,
    val visitSchedule: String,
    val visitStatus: GalteTorSchedule.VisitStatus
)
