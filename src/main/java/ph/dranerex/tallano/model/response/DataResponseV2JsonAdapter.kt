/*
 * Moshi adapter for DataResponseV2<T>, created with the single type argument for T. fromJson reads
 * code, message and data in any order and ignores unknown keys. It lets message be null or absent,
 * and throws when code or data is null or missing. toJson always emits all three names.
 */
package ph.dranerex.tallano.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

@Suppress("UNCHECKED_CAST")
class DataResponseV2JsonAdapter<T>(moshi: Moshi, types: Array<Type>) :
    JsonAdapter<DataResponseV2<T>>() {
  /**
   * Checked in init because the initializers that follow index types[0], and declaration order
   * puts this check ahead of them.
   */
  init {
    require(types.size == 1) {
        "TypeVariable mismatch: Expecting 1 type for generic type variables [T], " +
            "but received ${types.size}"
    }
  }

  /**
   * Positions 0, 1 and 2 in this list are the indices the when in fromJson dispatches on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code",
      "message", "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "code")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "message")

  private val tNullableAnyAdapter: JsonAdapter<T> = moshi.adapter(types[0],
      emptySet(), "data")

  override fun fromJson(reader: JsonReader): DataResponseV2<T> {
    var code: String? = null
    var message: String? = null
    var data: T? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("code", "code", reader)
        1 -> message = nullableStringAdapter.fromJson(reader)
        // A JSON null for data throws immediately, so only a non-null T ever reaches the
        // constructor.
        2 -> {
          val value = tNullableAnyAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("data_", "data", reader)

          data = value
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For an object that has code and data but no message key, message stays null and the object
    // is still built.
    return DataResponseV2<T>(
        code = code ?: throw Util.missingProperty("code", "code", reader),
        message = message,
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DataResponseV2<T>?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("data")
    tNullableAnyAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  override fun toString(): String {
    // Capacity 36 matches the length of GeneratedJsonAdapter(DataResponseV2).
    return buildString(36) {
      append("GeneratedJsonAdapter(").append("DataResponseV2").append(')')
    }
  }
}
