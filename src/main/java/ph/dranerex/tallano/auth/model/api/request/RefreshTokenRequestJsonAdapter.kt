/*
 * Reads and writes RefreshTokenRequest as a JSON object holding one "refreshToken" string, through
 * Moshi's streaming API. fromJson skips unknown keys, keeps the last value of a repeated key, and
 * builds the request only after endObject.
 */
package ph.dranerex.tallano.auth.model.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RefreshTokenRequestJsonAdapter(moshi: Moshi) : JsonAdapter<RefreshTokenRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("refreshToken")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "refreshToken")

  public override fun fromJson(reader: JsonReader): RefreshTokenRequest? {
    reader.beginObject()
    var refreshToken: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here, and a key that is never seen is caught separately
        // when the object is built.
        0 -> refreshToken = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("refreshToken", "refreshToken", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For input {} or {"other":1} the loop ends with refreshToken still null, so missingProperty
    // is thrown.
    return RefreshTokenRequest(
        refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken",
            "refreshToken", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: RefreshTokenRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The output always holds exactly one key, "refreshToken".
    writer.beginObject()
    writer.name("refreshToken")
    stringAdapter.toJson(writer, value.refreshToken)
    writer.endObject()
  }

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("RefreshTokenRequest").append(')') }
}
