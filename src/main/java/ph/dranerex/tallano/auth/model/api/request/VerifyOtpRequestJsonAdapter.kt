/*
 * Parses and writes VerifyOtpRequest as a JSON object with one string key, "code", through Moshi's
 * streaming reader and writer. The code stays a String both ways, so a JSON string such as "0123"
 * keeps its leading zero.
 */
package ph.dranerex.tallano.auth.model.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VerifyOtpRequestJsonAdapter(moshi: Moshi) : JsonAdapter<VerifyOtpRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  public override fun fromJson(reader: JsonReader): VerifyOtpRequest? {
    reader.beginObject()
    var code: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null value throws, and if "code" repeats, the last value wins.
        0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
            "code", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If "code" never appeared, missingProperty throws instead of building a request with a null
    // code.
    return VerifyOtpRequest(
        code = code ?: throw Util.missingProperty("code", "code", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: VerifyOtpRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The output always holds exactly one key, "code".
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.endObject()
  }

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("VerifyOtpRequest").append(')') }
}
