/*
 * Checks the Room converters for the attendance table: date-times round-trip with their offset,
 * and attendance types are stored as API codes.
 */
package converter

import java.time.OffsetDateTime
import java.time.ZoneOffset
import org.junit.Assert.assertEquals
import org.junit.Test
import ph.dranerex.tallano.sa.attendance.AttendanceType

/** Room converters of the local attendance table. */
class AttendanceConvertersTest {

    @Test
    fun dateTimeKeepsItsOffsetThroughTheTable() {
        val converter = DateTimeConverter()
        val time = OffsetDateTime.of(2024, 3, 1, 8, 30, 0, 0, ZoneOffset.ofHours(8))
        val stored = converter.fromOffsetDateTime(time)
        // ISO offset text keeps the +08:00, so reading it back restores the same offset rather
        // than a converted instant.
        assertEquals("2024-03-01T08:30:00+08:00", stored)
        assertEquals(time, converter.toOffsetDateTime(stored))
    }

    @Test
    fun attendanceTypeIsStoredAsItsApiCode() {
        val converter = AttendanceTypeConverter()
        assertEquals("BREAK_OUT", converter.fromAttendanceType(AttendanceType.BreakOut))
        // Every entry must survive the round trip, so adding an entry without a code breaks here.
        AttendanceType.entries.forEach {
            assertEquals(it, converter.toAttendanceType(converter.fromAttendanceType(it)))
        }
    }
}
