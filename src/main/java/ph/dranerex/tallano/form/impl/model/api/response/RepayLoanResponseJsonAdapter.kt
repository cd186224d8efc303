/*
 * Reads and writes RepayLoanResponse as a JSON object with two required string keys, code and
 * value. One shared Moshi String adapter handles both fields. Reading matches each key against the
 * options list, keeps the last value for a repeated key and skips unknown keys with their values.
 * The response is only built after the closing brace.
 */
package ph.dranerex.tallano.form.impl.model.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class RepayLoanResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RepayLoanResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  override fun fromJson(reader: JsonReader): RepayLoanResponse {
    var code: String? = null
    var value_: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for code, 1 for value, and -1 for any key not in options.
      when (reader.selectName(options)) {
        0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)

        1 -> value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
            reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local at null, which throws here instead of building a
    // partial response.
    return RepayLoanResponse(
        code = code ?: throw Util.missingProperty("code", "code", reader),
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RepayLoanResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("RepayLoanResponse").append(')')
  }
}
