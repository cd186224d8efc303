/*
 * Maps each recorded time entry into a submit request, turning time and coordinates into strings;
 * an entry without a selfie makes requireNotNull throw.
 */
package mappers

import attendance.model.TimeEntry2
import ph.dranerex.tallano.sa.data.request.SubmitAttendanceRequest

fun List<TimeEntry2>.toSubmitAttendanceRequests() =
    map {
        SubmitAttendanceRequest(
            timeStamp = it.dateTime.toString(),
            latitude = it.latitude.toString(),
            longitude = it.longitude.toString(),
            attendanceMode = it.attendanceType.api,
            image = requireNotNull(it.selfie),
            posCode = it.briretroCode
        )
    }
