/*
 * Converts TimeLogResponse to and from JSON with Moshi, handing scheduleDate to a LocalDate
 * adapter and timeEntries to a list adapter, both obtained from the same Moshi instance. fromJson
 * matches names by index against the options table and keeps the last value seen for each name. It
 * builds the response only after the object closes. toJson always writes both names in the same
 * order.
 */
package ph.dranerex.tallano.attendance.impl.data.model.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.LocalDate

class TimeLogResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<TimeLogResponse>() {
    /**
     * Index order here matches the when branches in fromJson: 0 is scheduleDate and 1 is
     * timeEntries.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("scheduleDate", "timeEntries")

    private val localDateAdapter: JsonAdapter<LocalDate> = moshi.adapter(LocalDate::class.java, emptySet(), "scheduleDate")

    private val nullableListOfTimeEntryResponseAdapter: JsonAdapter<List<TimeEntryResponse>?> = moshi.adapter(Types.newParameterizedType(List::class.java, TimeEntryResponse::class.java), emptySet(), "timeEntries")

    override fun toString(): String = "GeneratedJsonAdapter(${"TimeLogResponse"})"

    override fun fromJson(reader: JsonReader): TimeLogResponse {
        var localDate: LocalDate? = null
        var timeEntries: List<TimeEntryResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for scheduleDate fails here, while an absent key fails
                // later, when the response is built.
                0 -> localDate = localDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scheduleDate", "scheduleDate", reader)
                // A null or absent timeEntries value leaves the list null.
                1 -> timeEntries = nullableListOfTimeEntryResponseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TimeLogResponse(localDate ?: throw Util.missingProperty("scheduleDate", "scheduleDate", reader), timeEntries)
    }

    override fun toJson(writer: JsonWriter, value_: TimeLogResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("scheduleDate")
        localDateAdapter.toJson(writer, value_.scheduleDate)
        writer.name("timeEntries")
        nullableListOfTimeEntryResponseAdapter.toJson(writer, value_.timeEntries)
        writer.endObject()
    }
}
