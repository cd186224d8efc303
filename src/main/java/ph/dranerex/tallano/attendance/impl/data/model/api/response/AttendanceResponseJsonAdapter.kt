/*
 * Reads and writes AttendanceResponse as a JSON object with three string fields and a logs array,
 * whose elements go through the TimeLogResponse adapter that Moshi resolves. fromJson fills one
 * nullable local per field as names arrive in any order. It builds the response once the object
 * ends and fails if any field is absent or null. toJson writes the four fields in a fixed order.
 */
package ph.dranerex.tallano.attendance.impl.data.model.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class AttendanceResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AttendanceResponse>() {
  /**
   * Positions 0 to 3 here must line up with the when branches in fromJson; reordering one without
   * the other sends values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("employeeCode", "firstName",
      "lastName", "logs")

  /**
   * One adapter serves employeeCode, firstName and lastName; the field name argument only labels
   * errors from the Moshi lookup.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "employeeCode")

  /**
   * The parameterized List<TimeLogResponse> type makes Moshi build a collection adapter that reads
   * each element through the TimeLogResponse adapter; an empty array gives an empty list, which
   * passes the null check.
   */
  private val listOfTimeLogResponseAdapter: JsonAdapter<List<TimeLogResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TimeLogResponse::class.java),
      emptySet(), "logs")

  public override fun fromJson(reader: JsonReader): AttendanceResponse {
    var employeeCode: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var logs: List<TimeLogResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> employeeCode = stringAdapter.fromJson(reader) ?: throw
            unexpectedNull("employeeCode", "employeeCode", reader)
        1 -> firstName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("firstName",
            "firstName", reader)
        2 -> lastName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("lastName",
            "lastName", reader)
        // Only logs itself must be non-null; the timeEntries of each log may still be null.
        3 -> logs = listOfTimeLogResponseAdapter.fromJson(reader) ?: throw unexpectedNull("logs",
            "logs", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: an object with every field except lastName throws missingProperty for lastName
    // here.
    return AttendanceResponse(
        employeeCode = employeeCode ?: throw missingProperty("employeeCode", "employeeCode",
            reader),
        firstName = firstName ?: throw missingProperty("firstName", "firstName", reader),
        lastName = lastName ?: throw missingProperty("lastName", "lastName", reader),
        logs = logs ?: throw missingProperty("logs", "logs", reader)
    )
  }

  /**
   * Names are written in declaration order, whatever order they were read in.
   */
  public override fun toJson(writer: JsonWriter, value_: AttendanceResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("employeeCode")
    stringAdapter.toJson(writer, value_.employeeCode)
    writer.name("firstName")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("lastName")
    stringAdapter.toJson(writer, value_.lastName)
    writer.name("logs")
    listOfTimeLogResponseAdapter.toJson(writer, value_.logs)
    writer.endObject()
  }

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("AttendanceResponse").append(')') }
}
