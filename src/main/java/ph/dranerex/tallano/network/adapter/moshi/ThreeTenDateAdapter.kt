/*
 * Lets Moshi read and write local dates, local date-times and offset date-times as ISO strings,
 * choosing each method by the declared Kotlin type. Each writer uses the same formatter as its
 * matching reader, so a value written here can be parsed back.
 */
package ph.dranerex.tallano.network.adapter.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

object ThreeTenDateAdapter {
    @FromJson
    fun fromJsonDate(string: String): LocalDate =
        LocalDate.parse(string, DateTimeFormatter.ISO_LOCAL_DATE)

    /**
     * On input, the seconds and the fraction of a second may be left out.
     */
    @FromJson
    fun fromJsonDateTime(string: String): LocalDateTime =
        LocalDateTime.parse(string, DateTimeFormatter.ISO_LOCAL_DATE_TIME)

    /**
     * Text without an offset suffix throws DateTimeParseException.
     */
    @FromJson
    fun fromJsonOffsetDateTime(string: String): OffsetDateTime =
        OffsetDateTime.parse(string, DateTimeFormatter.ISO_OFFSET_DATE_TIME)

    @ToJson
    fun toJson(localDate: LocalDate): String =
        DateTimeFormatter.ISO_LOCAL_DATE.format(localDate)

    @ToJson
    fun toJson(localDate: LocalDateTime): String =
        DateTimeFormatter.ISO_LOCAL_DATE_TIME.format(localDate)

    @ToJson
    fun toJson(localDate: OffsetDateTime): String =
        DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(localDate)
}
