/*
 * Converts BrireTroDto to and from a JSON object with Moshi, matching names by their position in a
 * prebuilt options table and writing them back in a fixed order. Both value adapters are fetched
 * once in the constructor and reused by every call. When reading, a repeated name keeps its last
 * value and unknown names are dropped.
 */
package ph.dranerex.tallano.dsm.impl.mystore.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.time.OffsetDateTime

/**
 * Reads and writes BrireTroDto. All four properties are optional and default to null when absent.
 */
public class BrireTroDtoJsonAdapter(moshi: Moshi) : JsonAdapter<BrireTroDto>() {
  /**
   * Positions here are the branch numbers fromJson switches on: "dtimeStart" is fourth, so
   * selectName returns 3 for it, and reordering this list without the branches would put values in
   * the wrong field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "mall", "type",
      "dtimeStart")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "code")

  /**
   * Moshi has no built-in OffsetDateTime support, so the Moshi passed in must already handle it or
   * constructing this adapter fails here.
   */
  private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "dtimeStart")

  /**
   * Capacity 34 is the length of "GeneratedJsonAdapter(BrireTroDto)": 21 + 12 + 1.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("BrireTroDto").append(')')
      }

  override fun fromJson(reader: JsonReader): BrireTroDto {
    var code: String? = null
    var mall: String? = null
    var type: String? = null
    var dtimeStart: OffsetDateTime? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = nullableStringAdapter.fromJson(reader)
        1 -> mall = nullableStringAdapter.fromJson(reader)
        2 -> type = nullableStringAdapter.fromJson(reader)
        3 -> dtimeStart = nullableOffsetDateTimeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BrireTroDto(
        code = code,
        mall = mall,
        type = type,
        dtimeStart = dtimeStart
    )
  }

  override fun toJson(writer: JsonWriter, value_: BrireTroDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("mall")
    nullableStringAdapter.toJson(writer, value_.mall)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("dtimeStart")
    nullableOffsetDateTimeAdapter.toJson(writer, value_.dtimeStart)
    writer.endObject()
  }
}
