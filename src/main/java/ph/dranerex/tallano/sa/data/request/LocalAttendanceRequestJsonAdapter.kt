/*
 * Reads and writes LocalAttendanceRequest as a JSON object with a single "attendances" key. Each
 * element of the list is handled by an adapter that Moshi resolves for
 * List<SubmitAttendanceRequest>. Reading skips unknown keys and throws on an explicit null or a
 * missing key, and writing rejects a null value.
 */
package ph.dranerex.tallano.sa.data.request

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util

public class LocalAttendanceRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LocalAttendanceRequest>() {
  /**
   * Index 0 in this list is the branch matched in fromJson. Reordering keys changes those numbers.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "attendances")

  /**
   * Looked up once, when the adapter is built; the "attendances" name is the field name handed to
   * Moshi during that lookup.
   */
  private val listOfSubmitAttendanceRequestAdapter: JsonAdapter<List<SubmitAttendanceRequest>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SubmitAttendanceRequest::class.java), emptySet(), "attendances")

  /**
   * The capacity 44 is the exact length of the text: 21 characters for the prefix, 22 for the
   * class name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("LocalAttendanceRequest").append(')') }

  public override fun fromJson(reader: JsonReader): LocalAttendanceRequest {
    // This stays null until the key is seen; if the key appears twice, the later value wins.
    var attendances: List<SubmitAttendanceRequest>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            attendances = listOfSubmitAttendanceRequestAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("attendances", "attendances", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached only after the whole object has been read, so an absent key is reported as a missing
    // property rather than an unexpected null.
    return LocalAttendanceRequest(
        attendances = attendances ?:
            throw Util.missingProperty("attendances", "attendances", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: LocalAttendanceRequest?) {
    if (value == null) {
      // Callers with a possibly null value have to wrap this adapter with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("attendances")
    listOfSubmitAttendanceRequestAdapter.toJson(writer, value.attendances)
    writer.endObject()
  }
}
