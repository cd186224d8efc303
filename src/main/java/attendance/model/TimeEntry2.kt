/*
 * Holds one attendance record: an offset timestamp, the attendance type, a code, a selfie string
 * and optional coordinates; the id defaults to 0.
 */
package attendance.model

import java.time.OffsetDateTime
import ph.dranerex.tallano.sa.attendance.AttendanceType

data class TimeEntry2(
    val id: Long = 0,
    val dateTime: OffsetDateTime,
    val attendanceType: AttendanceType,
    val briretroCode: String,
    val selfie: String,
    val latitude: Double?,
    val longitude: Double?
) {
    /**
     * The output labels the class as TimeEntry, and latitude and longitude print as null when
     * absent.
     */
    override fun toString(): String {
        return "TimeEntry(id=$id, dateTime=$dateTime, attendanceType=$attendanceType," +
            " briretroCode=$briretroCode, selfie=$selfie, latitude=$latitude, " +
            "longitude=$longitude)"
    }
}
