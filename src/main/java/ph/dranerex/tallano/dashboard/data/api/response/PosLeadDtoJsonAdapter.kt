/*
 * Converts PosLeadDto to and from a JSON object whose one known key is totalCount, whose value
 * goes through Moshi's nullable Int adapter. Decoding ignores any other key. Encoding always
 * writes the totalCount name before its value.
 */
package ph.dranerex.tallano.dashboard.data.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PosLeadDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PosLeadDto>() {
  /**
   * selectName returns index 0 for totalCount and -1 for any other name, matching the branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("totalCount")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "totalCount")

  public override fun fromJson(reader: JsonReader): PosLeadDto {
    // Stays null if the key never appears, so an absent count and an explicit JSON null give the
    // same result.
    var totalCount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> totalCount = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value moves the reader past the whole unknown pair, so
          // the loop stays aligned with the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PosLeadDto(
        totalCount = totalCount
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: PosLeadDto?) {
    if (`value` == null) {
      // A null object is rejected instead of being written as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("totalCount")
    nullableIntAdapter.toJson(writer, `value`.totalCount)
    writer.endObject()
  }

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("PosLeadDto").append(')')
  }
}
