/*
 * Reads and writes ImmediateOfferResponse JSON with one BigDecimal adapter shared by both fields.
 * No field is required, so an empty object yields an offer with both amounts null, and a missing
 * key never raises an error.
 */
package ph.dranerex.tallano.myapplications.impl.model.api

import java.math.BigDecimal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ImmediateOfferResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ImmediateOfferResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("maxCreditAmount",
      "maxMonthlyInst")

  /**
   * Moshi has no built-in BigDecimal adapter, so the Moshi instance passed in must have one
   * registered.
   */
  private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
      moshi.adapter<BigDecimal?>(BigDecimal::class.java, emptySet(), "maxCreditAmount")

  override fun fromJson(reader: JsonReader): ImmediateOfferResponse {
    var maxCreditAmount: BigDecimal? = null
    var maxMonthlyInst: BigDecimal? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Values may be JSON null; a repeated key keeps its last value.
        0 -> maxCreditAmount = nullableBigDecimalAdapter.fromJson(reader)
        1 -> maxMonthlyInst = nullableBigDecimalAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ImmediateOfferResponse(
        maxCreditAmount = maxCreditAmount,
        maxMonthlyInst = maxMonthlyInst
    )
  }

  override fun toJson(writer: JsonWriter, value: ImmediateOfferResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("maxCreditAmount")
    nullableBigDecimalAdapter.toJson(writer, value.maxCreditAmount)
    writer.name("maxMonthlyInst")
    nullableBigDecimalAdapter.toJson(writer, value.maxMonthlyInst)
    writer.endObject()
  }

  /**
   * 44 is the exact length of the result: 21 + 22 + 1.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ImmediateOfferResponse").append(')') }
}
