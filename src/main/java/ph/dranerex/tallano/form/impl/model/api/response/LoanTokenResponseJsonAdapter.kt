/*
 * Reads and writes LoanTokenResponse as a JSON object whose single key, token, must be present and
 * non-null. Unknown keys are skipped, and toJson writes only the token key.
 */
package ph.dranerex.tallano.form.impl.model.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class LoanTokenResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LoanTokenResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("token")
  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "token")

  override fun fromJson(reader: JsonReader): LoanTokenResponse {
    var token: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // "token": null fails here with unexpectedNull; a non-string value fails inside
        // stringAdapter.
        0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "token",
          "token",
          reader
        )
        -1 -> {
          // An unmatched name is left unread by selectName, so it is skipped before its value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {} the loop never runs, token stays null, and this throws missingProperty for token.
    return LoanTokenResponse(
      token = token ?: throw Util.missingProperty(
        "token",
        "token",
        reader
      )
    )
  }

  override fun toJson(writer: JsonWriter, value: LoanTokenResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value.token)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(LoanTokenResponse)"
}
