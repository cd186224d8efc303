/*
 * Maps SaListDto to and from a JSON object with Moshi, matching its three names against one
 * options table when reading and writing them back in a fixed order. A single String adapter,
 * fetched once in the constructor, serves all three fields.
 */
package ph.dranerex.tallano.dsm.impl.mystore.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SaListDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SaListDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("employeeCode", "firstName",
      "lastName")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "employeeCode")

  /**
   * Capacity 31 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 9 for the class
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("SaListDto").append(')')
      }

  override fun fromJson(reader: JsonReader): SaListDto {
    var employeeCode: String? = null
    var firstName: String? = null
    var lastName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> employeeCode = nullableStringAdapter.fromJson(reader)
        1 -> firstName = nullableStringAdapter.fromJson(reader)
        2 -> lastName = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SaListDto(
        employeeCode = employeeCode,
        firstName = firstName,
        lastName = lastName
    )
  }

  /**
   * Throws on a null entry rather than writing JSON null; callers that need null output must use
   * the nullSafe wrapper the message names.
   */
  override fun toJson(writer: JsonWriter, value_: SaListDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("employeeCode")
    nullableStringAdapter.toJson(writer, value_.employeeCode)
    writer.name("firstName")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("lastName")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.endObject()
  }
}
