/*
 * Converts between a JSON object with startDate and endDate and an AttendanceCutOffResponse,
 * handing each date to the LocalDate adapter obtained from Moshi. Reading stores each field in a
 * local as its name appears, in any order, and builds the response only after the closing brace.
 * Writing emits both fields in a fixed order.
 */
package ph.dranerex.tallano.attendance.impl.data.model.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.time.LocalDate

class AttendanceCutOffResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<AttendanceCutOffResponse>() {
  /**
   * selectName returns the position in this list, so 0 means startDate and 1 means endDate in the
   * branches of fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("startDate", "endDate")

  private val localDateAdapter: JsonAdapter<LocalDate> =
      moshi.adapter(LocalDate::class.java, emptySet(), "startDate")

  public override fun fromJson(reader: JsonReader): AttendanceCutOffResponse {
    var startDate: LocalDate? = null
    var endDate: LocalDate? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws unexpectedNull here, which is a different error from the
        // missingProperty thrown when the key is absent.
        0 -> startDate = localDateAdapter.fromJson(reader) ?: throw unexpectedNull("startDate",
            "startDate", reader)
        1 -> endDate = localDateAdapter.fromJson(reader) ?: throw unexpectedNull("endDate",
            "endDate", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a nested object or array whole, so unknown fields of any shape are
          // tolerated.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key repeats, the last value read wins; a key never seen is still null here and throws.
    return AttendanceCutOffResponse(
        startDate = startDate ?: throw missingProperty("startDate", "startDate", reader),
        endDate = endDate ?: throw missingProperty("endDate", "endDate", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AttendanceCutOffResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("startDate")
    localDateAdapter.toJson(writer, value_.startDate)
    writer.name("endDate")
    localDateAdapter.toJson(writer, value_.endDate)
    writer.endObject()
  }

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("AttendanceCutOffResponse").append(')') }
}
