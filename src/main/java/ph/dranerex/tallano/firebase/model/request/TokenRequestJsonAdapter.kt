/*
 * Serializes TokenRequest to and from a JSON object with a single "deviceToken" string field, and
 * hands the string itself to Moshi's String adapter. Reading tolerates extra fields but rejects a
 * null or absent token. Writing rejects a null request.
 */
package ph.dranerex.tallano.firebase.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
public class TokenRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TokenRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("deviceToken")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "deviceToken")

  public override fun fromJson(reader: JsonReader): TokenRequest {
    var deviceToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for "deviceToken" and -1 for any other key, and both the name and the
      // value of such a key are skipped.
      when (reader.selectName(options)) {
        0 -> deviceToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceToken",
            "deviceToken", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"other":1} the loop ends with deviceToken still null, so missingProperty's
    // JsonDataException is thrown here.
    return TokenRequest(
        deviceToken = deviceToken ?: throw Util.missingProperty("deviceToken", "deviceToken",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: TokenRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deviceToken")
    stringAdapter.toJson(writer, value.deviceToken)
    writer.endObject()
  }

  /**
   * The builder is presized for the fixed text "GeneratedJsonAdapter(TokenRequest)".
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("TokenRequest").append(')') }
}
