/*
 * Moshi adapter for BaseResponseV2 that reads and writes the keys code and message. fromJson scans
 * all keys and ignores unknown ones. Only code is mandatory, and message may be absent or null.
 */
package ph.dranerex.tallano.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BaseResponseV2JsonAdapter(moshi: Moshi) : JsonAdapter<BaseResponseV2>() {
  /**
   * Positions 0 and 1 here are the indices the when in fromJson dispatches on, so this order must
   * match those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code",
      "message")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "code")

  /**
   * Same String type as stringAdapter, but a null value passes through instead of failing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "message")

  @Suppress("DEPRECATION")
  override fun fromJson(reader: JsonReader): BaseResponseV2 {
    var code: String? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "code", "code", reader)
        // An explicit null and a missing key both leave message null.
        1 -> message = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BaseResponseV2(
        code = code ?: throw Util.missingProperty("code", "code", reader),
        message = message
    )
  }

  override fun toJson(writer: JsonWriter, value_: BaseResponseV2?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    // The name is always emitted, and whether a null message appears in the output depends on the
    // writer's serializeNulls setting.
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }

  override fun toString(): String {
    // Capacity 36 = 21 + 14 + 1 characters of GeneratedJsonAdapter(BaseResponseV2).
    return buildString(36) {
      append("GeneratedJsonAdapter(").append("BaseResponseV2").append(')')
    }
  }
}
