package converter

import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

/**
 * Stores an OffsetDateTime as its ISO-8601 text, offset included.
 */
class DateTimeConverter {
    fun fromOffsetDateTime(value: OffsetDateTime): String =
        value.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)

    fun toOffsetDateTime(value: String?): OffsetDateTime =
        OffsetDateTime.parse(value!!, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
}
