/*
 * Maps SubmitAttendanceRequest to JSON, translating the Kotlin property names into the wire keys.
 * All six fields are strings and share one String adapter. fromJson fills six nullable locals as
 * keys arrive in any order and skips unknown keys. It throws on an explicit null while reading, or
 * on an absent key once the object ends. toJson always writes the six keys in a fixed order.
 */
package ph.dranerex.tallano.sa.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util

public class SubmitAttendanceRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SubmitAttendanceRequest>() {
  /**
   * The key order here fixes the branch numbers 0 to 5 in fromJson. Reordering one without the other
   * mismatches fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("dtimeLog",
      "textLatitude", "textLongitude", "type", "base64Image", "briretroCode")

  /**
   * The same String adapter serves all six fields; "timeStamp" is only the name handed to Moshi
   * when this adapter is looked up.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "timeStamp")

  /**
   * The capacity 45 is the exact length of the text: 21 characters for the prefix, 23 for the
   * class name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("SubmitAttendanceRequest").append(')') }

  public override fun fromJson(reader: JsonReader): SubmitAttendanceRequest {
    var timeStamp: String? = null
    var latitude: String? = null
    var longitude: String? = null
    var attendanceMode: String? = null
    var image: String? = null
    var posCode: String? = null
    reader.beginObject()
    // Key order in the input does not matter, and for a repeated key the last value wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> timeStamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeStamp",
            "dtimeLog", reader)
        1 -> latitude = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude",
            "textLatitude", reader)
        2 -> longitude = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude",
            "textLongitude", reader)
        // For example, "type": null lands here and throws an error that names both attendanceMode
        // and type.
        3 -> attendanceMode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attendanceMode",
            "type", reader)
        4 -> image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image",
            "base64Image", reader)
        5 -> posCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("posCode",
            "briretroCode", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be skipped; without skipValue the next hasNext or
          // selectName call would land on the unread value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks run in constructor order, so an object lacking both dtimeLog and base64Image reports
    // only timeStamp as missing.
    return SubmitAttendanceRequest(
        timeStamp = timeStamp ?: throw Util.missingProperty("timeStamp", "dtimeLog", reader),
        latitude = latitude ?:
            throw Util.missingProperty("latitude", "textLatitude", reader),
        longitude = longitude ?:
            throw Util.missingProperty("longitude", "textLongitude", reader),
        attendanceMode = attendanceMode ?:
            throw Util.missingProperty("attendanceMode", "type", reader),
        image = image ?: throw Util.missingProperty("image", "base64Image", reader),
        posCode = posCode ?: throw Util.missingProperty("posCode", "briretroCode", reader)
    )
  }

  /**
   * A null value throws here instead of writing JSON null.
   */
  public override fun toJson(writer: JsonWriter, value: SubmitAttendanceRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in this fixed order no matter what order they had when the object was read.
    writer.beginObject()
    writer.name("dtimeLog")
    stringAdapter.toJson(writer, value.timeStamp)
    writer.name("textLatitude")
    stringAdapter.toJson(writer, value.latitude)
    writer.name("textLongitude")
    stringAdapter.toJson(writer, value.longitude)
    writer.name("type")
    stringAdapter.toJson(writer, value.attendanceMode)
    writer.name("base64Image")
    stringAdapter.toJson(writer, value.image)
    writer.name("briretroCode")
    stringAdapter.toJson(writer, value.posCode)
    writer.endObject()
  }
}
