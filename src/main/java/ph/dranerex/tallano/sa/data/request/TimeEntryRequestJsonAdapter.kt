/*
 * Converts a TimeEntryRequest to and from a JSON object through Moshi. fromJson matches each key
 * against options by index and keeps every value in a nullable local, so keys may come in any
 * order. It builds the object only after the closing brace, which is when the required strings are
 * checked. toJson writes the five keys in a fixed order, using the same two shared adapters.
 */
package ph.dranerex.tallano.sa.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

/**
 * @see TimeEntryRequest
 */
public class TimeEntryRequestJsonAdapter(moshi: Moshi) : JsonAdapter<TimeEntryRequest>() {
  /**
   * selectName returns a name's position in this list, so the order here fixes the indices 0 to 4
   * that fromJson handles.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "clockTime", "briretro",
      "latitude", "longitude")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * Using the boxed Double class lets a JSON null pass through as null rather than fail; latitude
   * and longitude share this one adapter.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "latitude")

  public override fun fromJson(reader: JsonReader): TimeEntryRequest {
    var type: String? = null
    var clockTime: String? = null
    var briretro: String? = null
    var latitude: Double? = null
    var longitude: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for type, clockTime or briretro fails right here. An absent key
          // fails only after the whole object has been read.
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
        1 -> {
          clockTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clockTime",
              "clockTime", reader)
        }
        2 -> {
          briretro = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("briretro",
              "briretro", reader)
        }
        3 -> {
          latitude = nullableDoubleAdapter.fromJson(reader)
        }
        4 -> {
          longitude = nullableDoubleAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Required fields are checked in declaration order, so when both type and clockTime are absent
    // the error names type.
    reader.endObject()
    return TimeEntryRequest(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        clockTime = clockTime ?: throw Util.missingProperty("clockTime", "clockTime", reader),
        briretro = briretro ?: throw Util.missingProperty("briretro", "briretro", reader),
        latitude = latitude,
        longitude = longitude,
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: TimeEntryRequest?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, `value`.type)
    writer.name("clockTime")
    stringAdapter.toJson(writer, `value`.clockTime)
    writer.name("briretro")
    stringAdapter.toJson(writer, `value`.briretro)
    // A null latitude or longitude is handed to the writer as null; whether the key then appears
    // in the output depends on the writer's serializeNulls setting.
    writer.name("latitude")
    nullableDoubleAdapter.toJson(writer, `value`.latitude)
    writer.name("longitude")
    nullableDoubleAdapter.toJson(writer, `value`.longitude)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(TimeEntryRequest)"
}
