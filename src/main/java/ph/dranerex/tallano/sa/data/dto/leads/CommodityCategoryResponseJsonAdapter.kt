/*
 * Reads and writes CommodityCategoryResponse as a JSON object with code and name string keys,
 * using one String adapter for both. fromJson collects each known key into a local, skips unknown
 * ones, and builds the object only after the closing brace, so a missing or null value raises an
 * error.
 */
package ph.dranerex.tallano.sa.data.dto.leads

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CommodityCategoryResponseJsonAdapter(
  moshi: Moshi,
): JsonAdapter<CommodityCategoryResponse>() {
  /**
   * The index order matches the when branches: 0 is code and 1 is name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "code")

  public override fun fromJson(reader: JsonReader): CommodityCategoryResponse {
    var code: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null raises an unexpected-null error instead of being kept.
        0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that appears twice keeps its last value, and an absent key raises a missing-property
    // error.
    return CommodityCategoryResponse(
        code = code ?: throw Util.missingProperty("code", "code", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CommodityCategoryResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("CommodityCategoryResponse").append(')')
  }
}
