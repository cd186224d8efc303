/*
 * Converts a TimeEntryResponse to and from a JSON object through Moshi. fromJson reads keys in any
 * order into nullable locals and skips unknown names. It then requires type and clockTime, while
 * message may be absent or null. clockTime is read and written by whatever LocalDateTime adapter
 * the given Moshi instance provides, looked up once when this object is built.
 */
package ph.dranerex.tallano.sa.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.time.LocalDateTime

/**
 * @see TimeEntryResponse
 */
public class TimeEntryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TimeEntryResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "clockTime", "message")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * That adapter's format decides the clockTime text; this class only passes the reader and writer
   * through to it.
   */
  private val localDateTimeAdapter: JsonAdapter<LocalDateTime> =
      moshi.adapter(LocalDateTime::class.java, emptySet(), "clockTime")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "message")

  public override fun fromJson(reader: JsonReader): TimeEntryResponse {
    var type: String? = null
    var clockTime: LocalDateTime? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
        // A JSON null for clockTime throws here, while a missing clockTime throws only after
        // endObject.
        1 -> {
          clockTime = localDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clockTime",
              "clockTime", reader)
        }
        // A null or absent message both leave the field null without an error.
        2 -> {
          message = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TimeEntryResponse(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        clockTime = clockTime ?: throw Util.missingProperty("clockTime", "clockTime", reader),
        message = message,
    )
  }

  /**
   * A null value throws, so callers that may pass null need the nullSafe() wrapper that the
   * message names.
   */
  public override fun toJson(writer: JsonWriter, `value`: TimeEntryResponse?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, `value`.type)
    writer.name("clockTime")
    localDateTimeAdapter.toJson(writer, `value`.clockTime)
    writer.name("message")
    nullableStringAdapter.toJson(writer, `value`.message)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(TimeEntryResponse)"
}
