/*
 * Converts MyStoreResponse to and from JSON with Moshi. Reading matches each key against a fixed
 * options table, passes the value to a shared String or Boolean adapter, and skips unknown keys.
 * After the object closes, any of the three fields that is still unset raises an error. Writing
 * emits all three keys in a fixed order.
 */
package ph.dranerex.tallano.mystore.impl.model.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MyStoreResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MyStoreResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "code", "hasDraftToday")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "hasDraftToday")

  override fun fromJson(reader: JsonReader): MyStoreResponse {
    var name: String? = null
    var code: String? = null
    var hasDraftToday: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, so 0, 1 and 2 map to name, code and
      // hasDraftToday, and -1 means no match.
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once, rather than being treated as a missing key.
        0 -> name = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("name", "name", reader)
        1 -> code = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("code", "code", reader)
        2 -> hasDraftToday = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("hasDraftToday", "hasDraftToday", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys may arrive in any order or repeat, and the last value read wins; absence is checked
    // only here.
    return MyStoreResponse(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        code = code ?: throw Util.missingProperty("code", "code", reader),
        hasDraftToday = hasDraftToday ?: throw Util.missingProperty("hasDraftToday"
            , "hasDraftToday", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MyStoreResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("hasDraftToday")
    booleanAdapter.toJson(writer, value_.hasDraftToday)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(").append("MyStoreResponse").append(')')
  }
}
