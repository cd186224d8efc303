/*
 * Moshi adapter that converts between a JSON object and BaseResponse, mapping the Kotlin property
 * code to the key responseCode. fromJson walks every key, keeps responseCode and discards the
 * rest, and toJson writes only that one key.
 */
package ph.dranerex.tallano.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BaseResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BaseResponse>() {
  /**
   * selectName returns 0 for responseCode and -1 for any other key, and the when in fromJson
   * branches on those values.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("responseCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "code")

  @Suppress("DEPRECATION")
  override fun fromJson(reader: JsonReader): BaseResponse {
    var code: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails at once, and if the key repeats, the later value
          // overwrites the earlier one.
          code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "code", "responseCode", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key reaches this point as null and fails with a missing-property error naming both
    // code and responseCode.
    return BaseResponse(
        code = code ?: throw Util.missingProperty("code", "responseCode", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BaseResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("responseCode")
    stringAdapter.toJson(writer, value_.code)
    writer.endObject()
  }

  override fun toString(): String {
    // Capacity 34 is the exact length of GeneratedJsonAdapter(BaseResponse): 21 + 12 + 1
    // characters.
    return buildString(34) {
      append("GeneratedJsonAdapter(").append("BaseResponse").append(')')
    }
  }
}
