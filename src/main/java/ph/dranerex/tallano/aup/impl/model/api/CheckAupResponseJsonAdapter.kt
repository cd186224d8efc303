/*
 * Converts CheckAupResponse to and from a one-key JSON object with Moshi. fromJson skips unknown
 * keys, keeps the last isAupAccepted value seen, and fails if the key is absent or null. toJson
 * writes the flag back under the same name.
 */
package ph.dranerex.tallano.aup.impl.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CheckAupResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CheckAupResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isAupAccepted")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
      "isAupAccepted")

  public override fun fromJson(reader: JsonReader): CheckAupResponse {
    reader.beginObject()
    var isAupAccepted: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null here throws at once, separately from the missing-key error raised after the
        // loop.
        0 -> isAupAccepted =
            booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAupAccepted",
            "isAupAccepted", reader)
        else -> {
        }
      }
    }
    reader.endObject()
    return CheckAupResponse(isAupAccepted = isAupAccepted ?:
        throw Util.missingProperty("isAupAccepted", "isAupAccepted", reader))
  }

  public override fun toJson(writer: JsonWriter, value: CheckAupResponse?) {
    // Null input throws instead of being written as JSON null; wrapping the adapter with
    // nullSafe() allows it.
    if (value == null) {
      throw kotlin.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isAupAccepted")
    booleanAdapter.toJson(writer, value.isAupAccepted)
    writer.endObject()
  }

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("CheckAupResponse").append(')') }
}
