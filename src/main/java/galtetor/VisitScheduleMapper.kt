/*
 * Converts visit-schedule data between the network DTOs and the app's types. Outgoing timestamps
 * are written in ISO offset format, for example ending in +08:00 or Z, so a visitSchedule without
 * an offset makes format throw.
 */
package galtetor

import java.time.format.DateTimeFormatter

import app.pos.visit.GalteTorScheduleRequest
import app.pos.visit.UpdateGalteTorScheduleRequest

import ph.dranerex.tallano.galtetor.api.data.presentation.GalteTorSchedule
import ph.dranerex.tallano.galtetor.impl.data.dto.request.GalteTorScheduleDto
import ph.dranerex.tallano.galtetor.impl.data.dto.response.VisitScheduleDto

fun VisitScheduleDto.toPresentation() = GalteTorSchedule(
    id,
    GalteTorSchedule.VisitBrireTro(
        brireTroCode,
        brireTroName,
        brireTroMall,
    ),
    GalteTorSchedule.VisitStatus.valueOf(visitStatus),
    dateTimeVisit,
    modifyComment,
    isAldi
)

fun GalteTorScheduleRequest.toDto() = GalteTorScheduleDto(
    brireTroCode,
    visitSchedule.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME),
    visitStatus.toString()
)

/**
 * The update request also sends updateComment as a fourth argument; the create mapping leaves it
 * out and relies on the DTO's default.
 */
fun UpdateGalteTorScheduleRequest.toDto() = GalteTorScheduleDto(
    brireTroCode,
    visitSchedule.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME),
    visitStatus.toString(),
    updateComment
)
