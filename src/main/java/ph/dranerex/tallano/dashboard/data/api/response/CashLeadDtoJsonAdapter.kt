/*
 * Converts between JSON objects and CashLeadDto. fromJson maps each recognised key by its options
 * index to an Int? or Double? delegate and skips any other key. toJson writes the three keys back
 * in a fixed order.
 */
package ph.dranerex.tallano.dashboard.data.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class CashLeadDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CashLeadDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("totalCount", "totalSigned",
      "conversionRate")

  /**
   * Both count fields share this Int? delegate; conversionRate needs the separate Double? delegate
   * below.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "totalCount")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "conversionRate")

  public override fun fromJson(reader: JsonReader): CashLeadDto {
    var totalCount: Int? = null
    var totalSigned: Int? = null
    var conversionRate: Double? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Indexes 0 and 1 are read through the Int delegate and index 2 through the Double one; any
      // other key yields -1.
      when (reader.selectName(options)) {
        0 -> totalCount = nullableIntAdapter.fromJson(reader)
        1 -> totalSigned = nullableIntAdapter.fromJson(reader)
        2 -> conversionRate = nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CashLeadDto(
        totalCount = totalCount,
        totalSigned = totalSigned,
        conversionRate = conversionRate
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CashLeadDto?) {
    // A null DTO throws here instead of being written as JSON null, while a null field inside a
    // DTO is passed on to its delegate.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("totalCount")
    nullableIntAdapter.toJson(writer, value_.totalCount)
    writer.name("totalSigned")
    nullableIntAdapter.toJson(writer, value_.totalSigned)
    writer.name("conversionRate")
    nullableDoubleAdapter.toJson(writer, value_.conversionRate)
    writer.endObject()
  }

  /**
   * 33 is the exact length of "GeneratedJsonAdapter(CashLeadDto)": 21 + 11 + 1 characters.
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("CashLeadDto").append(')') }
}
