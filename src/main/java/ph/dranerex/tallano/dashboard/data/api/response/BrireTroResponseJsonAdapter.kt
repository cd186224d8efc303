/*
 * Converts BrireTroResponse to and from a JSON object with Moshi's streaming reader and writer.
 * fromJson reads each known key into a local variable and skips unknown keys. It builds the object
 * only after the closing brace, so the key order in the input does not matter. toJson writes the
 * three keys in one fixed order. Every field is required in both directions.
 */
package ph.dranerex.tallano.dashboard.data.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class BrireTroResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BrireTroResponse>() {
  /**
   * The indices 0, 1 and 2 returned by selectName match the branches in fromJson, so reordering
   * these names would swap fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "mall", "name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  public override fun fromJson(reader: JsonReader): BrireTroResponse {
    var code: String? = null
    var mall: String? = null
    var name: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any of the three keys throws at once instead of being stored.
        0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        1 -> mall = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mall", "mall",
            reader)
        2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key missing from the input throws only here, after the whole object has been read; for
    // example {"code":"A","mall":"B"} fails on name.
    return BrireTroResponse(
      code = code ?: throw Util.missingProperty("code", "code", reader),
      mall = mall ?: throw Util.missingProperty("mall", "mall", reader),
      name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BrireTroResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("mall")
    stringAdapter.toJson(writer, value_.mall)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("BrireTroResponse").append(')')
     }
}
