package app.attendance.submit

import ph.dranerex.tallano.sa.attendance.AttendanceType

/**
 * OnSubmit carries both the attendance type and the briretro code in one event.
 */
sealed class SubmitAttendanceEvent {

    data object OnRetryBriretro: SubmitAttendanceEvent()

    data object OnSelfieExpired: SubmitAttendanceEvent()

    data class OnSubmit(
        val attendanceType: AttendanceType,
        val briretroCode: String
    ): SubmitAttendanceEvent()

    data class OnUpdateSelfie(val selfiePath: String): SubmitAttendanceEvent()
}
