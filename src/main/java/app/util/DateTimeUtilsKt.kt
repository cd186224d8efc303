package app.util

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAccessor

/**
 * Convert an ISO offset DateTime string [dateTime] to the given [outFormat]
 */
fun reformatDateTime(dateTime: String, outFormat: String) =
    formatOffsetDateTime(parseIsoOffsetDateTime(dateTime), outFormat)

/**
 * Convert a ISO DateTime format string to an OffsetDateTime
 */
fun parseIsoOffsetDateTime(dateTime: String): OffsetDateTime =
    OffsetDateTime.parse(dateTime, DateTimeFormatter.ISO_OFFSET_DATE_TIME)

/**
 * Convert separate Date and Time into an ISO offset DateTime string
 * using the system default zone offset
 */
fun toIsoOffsetString(localDate: LocalDate, localTime: LocalTime): String =
    LocalDateTime.of(localDate, localTime).let {
        // The offset comes from the default zone's rules for this date and time, so it follows
        // daylight saving. It is a single offset even when the local time falls in a gap or
        // overlap.
        val offset: ZoneOffset = ZoneId.systemDefault().rules
            .getOffset(it)
        // toString drops zero seconds, giving "T09:30+01:00" rather than "T09:30:00+01:00".
        // ISO_OFFSET_DATE_TIME still parses it.
        it.atOffset(offset).toString()
    }

/**
 * Format the given year, month and day with the date [format]
 */
fun formatDate(year: Int, month: Int, day: Int, format: String) =
    DateTimeFormatter.ofPattern(format).format(
        LocalDate.of(year, month, day)
    )

/**
 * Transform a given [OffsetDateTime] to [outFormat] string
 */
fun formatOffsetDateTime(time: OffsetDateTime, outFormat: String): String =
    DateTimeFormatter.ofPattern(outFormat).format(time)

/**
 * Transform a given [TemporalAccessor] to the [pattern] string representation
 */
fun TemporalAccessor.formatTemporal(pattern: String) =
    DateTimeFormatter.ofPattern(pattern).format(this)
