/*
 * Converts BrireTroResponse to and from JSON with Moshi. fromJson walks the object's keys, matches
 * each one to an index in options, and fills local variables. It builds the response only once the
 * object is closed. toJson always writes all three keys in a fixed order.
 */
package ph.dranerex.tallano.briretro.impl.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.`internal`.Util

class BrireTroResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BrireTroResponse>(){

  /**
   * The index order here (code 0, name 1, mall 2) must match the branches in fromJson.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("code", "name", "mall")

  private val stringAdapter: JsonAdapter<kotlin.String>
      = moshi.adapter(String::class.java, emptySet(), "code")

  private val nullableStringAdapter: JsonAdapter<kotlin.String?>
      = moshi.adapter(String::class.java, emptySet(), "name")

  override fun toString(): kotlin.String {
    // 39 = 21 characters of the prefix, 17 of "BrireTroResponse" and 1 closing paren.
    return StringBuilder(39).apply {
      append("GeneratedJsonAdapter(").append("BrireTroResponse").append(')')
    }.toString()
  }

  override fun fromJson(reader: JsonReader): BrireTroResponse {
    reader.beginObject()
    var code: kotlin.String? = null
    var name: kotlin.String? = null
    var mall: kotlin.String? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for code fails here, while an absent code fails only at
        // construction.
        0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
            "code", reader)
        // A repeated key overwrites the earlier value, so the last one wins.
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> mall = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"name":"x"} leaves code null, so missingProperty is thrown. Unknown keys never
    // cause a failure.
    return BrireTroResponse(
        code = code ?: throw Util.missingProperty("code", "code", reader),
        name = name,
        mall = mall
    )
  }

  override fun toJson(writer: JsonWriter, value_: BrireTroResponse?) {
    // Null input is rejected rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("mall")
    nullableStringAdapter.toJson(writer, value_.mall)
    writer.endObject()
  }
}
