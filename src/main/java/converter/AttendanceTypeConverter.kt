package converter

import ph.dranerex.tallano.sa.attendance.AttendanceType

/**
 * Stores an AttendanceType as its API code (CLOCK_IN, BREAK_IN, ...).
 */
class AttendanceTypeConverter {
    fun fromAttendanceType(value: AttendanceType): String = value.api

    fun toAttendanceType(value: String?): AttendanceType = AttendanceType.fromApi(value!!)
}
