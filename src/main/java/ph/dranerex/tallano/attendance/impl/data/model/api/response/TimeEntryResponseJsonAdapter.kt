/*
 * Maps JSON time entries to TimeEntryResponse and back, where status is the only required field
 * and the other five may be absent or null. Nested briretro objects go to the BriretroResponse
 * adapter and clockTime goes to a LocalDateTime adapter, both resolved from Moshi when this
 * adapter is built. fromJson gathers fields in whatever order they arrive and builds the entry
 * after the object closes. toJson writes the fields back in a fixed order.
 */
package ph.dranerex.tallano.attendance.impl.data.model.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.time.LocalDateTime
import ph.dranerex.tallano.attendance.impl.data.model.api.response.TimeEntryResponse.BriretroResponse

class TimeEntryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TimeEntryResponse>() {
  /**
   * Indexes 0 to 5 here match the when branches in fromJson, so the two must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("imagePath", "briretro", "status",
      "clockTime", "longitude", "latitude")

  /**
   * Shared by imagePath, longitude and latitude; the coordinates stay strings and are not parsed
   * as numbers here.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "imagePath")

  private val nullableBriretroResponseAdapter: JsonAdapter<BriretroResponse?> =
      moshi.adapter(BriretroResponse::class.java, emptySet(), "briretro")

  /**
   * Same String type as nullableStringAdapter, but typed non-null, so fromJson checks status
   * itself and rejects null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "status")

  private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
      moshi.adapter(LocalDateTime::class.java, emptySet(), "clockTime")

  public override fun fromJson(reader: JsonReader): TimeEntryResponse {
    var imagePath: String? = null
    var briretro: BriretroResponse? = null
    var status: String? = null
    var clockTime: LocalDateTime? = null
    var longitude: String? = null
    var latitude: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Optional fields take the adapter result as is, so an explicit null and an absent key
        // both end up null.
        0 -> imagePath = nullableStringAdapter.fromJson(reader)
        1 -> briretro = nullableBriretroResponseAdapter.fromJson(reader)
        // status is the one field that turns a JSON null into an unexpectedNull error.
        2 -> status = stringAdapter.fromJson(reader) ?: throw unexpectedNull("status", "status",
            reader)
        3 -> clockTime = nullableLocalDateTimeAdapter.fromJson(reader)
        4 -> longitude = nullableStringAdapter.fromJson(reader)
        5 -> latitude = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"status":"IN"} yields an entry with status IN and the other five fields null,
    // while an object with only imagePath throws missingProperty for status.
    return TimeEntryResponse(
        imagePath = imagePath,
        briretro = briretro,
        status = status ?: throw missingProperty("status", "status", reader),
        clockTime = clockTime,
        longitude = longitude,
        latitude = latitude
    )
  }

  /**
   * Calls name for all six fields in this order and passes null optional values straight to the
   * nullable adapters.
   */
  public override fun toJson(writer: JsonWriter, value_: TimeEntryResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("imagePath")
    nullableStringAdapter.toJson(writer, value_.imagePath)
    writer.name("briretro")
    nullableBriretroResponseAdapter.toJson(writer, value_.briretro)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("clockTime")
    nullableLocalDateTimeAdapter.toJson(writer, value_.clockTime)
    writer.name("longitude")
    nullableStringAdapter.toJson(writer, value_.longitude)
    writer.name("latitude")
    nullableStringAdapter.toJson(writer, value_.latitude)
    writer.endObject()
  }

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("TimeEntryResponse").append(')') }
}
