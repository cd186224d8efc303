/*
 * Moshi adapter for DataResponse<T>, built for one concrete T from the single type argument Moshi
 * passes in. It reads responseCode with a String adapter and data with whatever adapter Moshi
 * resolves for T, skipping other keys. A null or missing value for either key is rejected.
 */
package ph.dranerex.tallano.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

@Suppress("UNCHECKED_CAST")
class DataResponseJsonAdapter<T>(moshi: Moshi, types: Array<Type>) : JsonAdapter<DataResponse<T>>() {
  /**
   * Runs before the property initializers below, so a wrong type count fails with this message
   * rather than at types[0].
   */
  init {
    require(types.size == 1) {
        "TypeVariable mismatch: Expecting 1 type for generic type variables [T], " +
            "but received ${types.size}"
    }
  }

  private val options: JsonReader.Options = JsonReader.Options.of("responseCode",
      "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "code")

  /**
   * Resolved from types[0]. For example, a List<Foo> argument yields Moshi's adapter for
   * List<Foo>.
   */
  private val tNullableAnyAdapter: JsonAdapter<T> = moshi.adapter(types[0],
      emptySet(), "data")

  override fun fromJson(reader: JsonReader): DataResponse<T> {
    var code: String? = null
    var data_: T? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("code", "responseCode", reader)
        1 -> {
          // A JSON null for data is rejected even when T itself is a nullable type.
          val value = tNullableAnyAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("data_", "data", reader)

          data_ = value
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If either key was absent, construction throws a missing-property error naming that key.
    return DataResponse<T>(
        code = code ?: throw Util.missingProperty("code", "responseCode", reader),
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DataResponse<T>?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("responseCode")
    stringAdapter.toJson(writer, value_.code)
    writer.name("data")
    tNullableAnyAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  override fun toString(): String {
    // Capacity 34 = 21 + 12 + 1 characters of the resulting string.
    return buildString(34) {
      append("GeneratedJsonAdapter(").append("DataResponse").append(')')
    }
  }
}
