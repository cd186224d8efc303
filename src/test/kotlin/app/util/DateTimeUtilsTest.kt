/*
 * Checks the date helpers with fixed dates. One case reformats a server timestamp without shifting
 * its clock time. One builds an offset string from a local date and time and parses it back. One
 * prints a long date and a patterned date.
 */
package app.util

import app.time.formatLongDate
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test

/** Server date-times shown on time entries, visits and applications, and dates sent back. */
class DateTimeUtilsTest {

    @Test
    fun reformatKeepsTheServerOffsetsLocalTime() {
        // The string's own +08:00 offset decides the clock time, so 14:30 stays 14:30 whatever
        // zone the JVM runs in.
        assertEquals("05/03/2024 14:30", reformatDateTime("2024-03-05T14:30:00+08:00", "dd/MM/yyyy HH:mm"))
    }

    @Test
    fun isoOffsetStringUsesTheDefaultZoneAndParsesBack() {
        val date = LocalDate.of(2024, 3, 5)
        val time = LocalTime.of(9, 30)
        val parsed = parseIsoOffsetDateTime(toIsoOffsetString(date, time))
        assertEquals(LocalDateTime.of(date, time), parsed.toLocalDateTime())
        // The offset is the default zone's offset at that very date and time, so a zone with
        // daylight saving gets the right one for 5 March.
        assertEquals(ZoneId.systemDefault().rules.getOffset(LocalDateTime.of(date, time)), parsed.offset)
    }

    @Test
    fun longDateSpellsWeekdayAndMonth() {
        // The expected English weekday and month names depend on the default locale, so it is
        // forced to US and restored in finally; otherwise other tests would inherit it.
        val saved = Locale.getDefault()
        Locale.setDefault(Locale.US)
        try {
            assertEquals("Tuesday - March 5, 2024", LocalDate.of(2024, 3, 5).formatLongDate())
            assertEquals("2024/03/05", formatDate(2024, 3, 5, "yyyy/MM/dd"))
        } finally {
            Locale.setDefault(saved)
        }
    }
}
