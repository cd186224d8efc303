/*
 * Converts between JSON objects and FeedbackDto with Moshi. fromJson collects the three values in
 * locals as their names appear and builds the DTO after the object closes, requiring only id.
 * toJson writes the same names in the same order. How the timestamp is read and written depends
 * entirely on the OffsetDateTime adapter the supplied Moshi instance provides.
 */
package ph.dranerex.tallano.dsm.impl.mystore.data.dto.feedback

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.OffsetDateTime

class FeedbackDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FeedbackDto>() {

  private val options: JsonReader.Options = JsonReader.Options.of(
      "id", "dtimeInserted", "statusFeedback")

  private val intAdapter: JsonAdapter<kotlin.Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
      emptySet(), "id")

  /**
   * Moshi has no built-in java.time support, so this lookup fails unless an OffsetDateTime adapter
   * was registered with the Moshi instance.
   */
  private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(),
      "dtimeInserted")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "statusFeedback")

  /**
   * Capacity 33 is the exact result length: 21 for the prefix, 11 for FeedbackDto and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("FeedbackDto").append(')') }

  override fun fromJson(reader: JsonReader): FeedbackDto {
    var id: kotlin.Int? = null
    var dtimeInserted: OffsetDateTime? = null
    var statusFeedback: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for id is rejected immediately. A duplicated id key keeps the last value.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
              "id", reader)
        }
        1 -> {
          dtimeInserted = nullableOffsetDateTimeAdapter.fromJson(reader)
        }
        2 -> {
          statusFeedback = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown names and their values are skipped rather than failing the parse.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing id throws with the reader's path. An absent timestamp or status becomes null.
    return FeedbackDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        dtimeInserted = dtimeInserted,
        statusFeedback = statusFeedback
    )
  }

  override fun toJson(writer: JsonWriter, value_: FeedbackDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("dtimeInserted")
    nullableOffsetDateTimeAdapter.toJson(writer, value_.dtimeInserted)
    writer.name("statusFeedback")
    nullableStringAdapter.toJson(writer, value_.statusFeedback)
    writer.endObject()
  }
}
