/*
 * Converts a PosAssignment to and from a two-key JSON object, reading both values through one
 * shared non-null String adapter. fromJson skips unknown keys, fails at once on an explicit null,
 * and fails after the object closes if either key never appeared. toJson always writes name before
 * code.
 */
package ph.dranerex.tallano.sa.data.dto.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

@Suppress("UNCHECKED_CAST", "RedundantVisibilityModifier")
public class ProfileResponse_PosAssignmentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProfileResponse.PosAssignment>() {
  /**
   * Index 0 maps to name and index 1 to code in the when branches of fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name",
      "code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * A null value is rejected, so a nullable assignment needs the adapter wrapped with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: ProfileResponse.PosAssignment?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): ProfileResponse.PosAssignment {
    reader.beginObject()
    var name: String? = null
    var code: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        1 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        else -> Unit
      }
    }
    reader.endObject()
    // Example: {"name":"X","extra":1} skips extra and then throws missingProperty for code.
    return ProfileResponse.PosAssignment(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        code = code ?: throw Util.missingProperty("code", "code", reader)
    )
  }

  override fun toString(): String = "GeneratedJsonAdapter(ProfileResponse.PosAssignment)"
}
