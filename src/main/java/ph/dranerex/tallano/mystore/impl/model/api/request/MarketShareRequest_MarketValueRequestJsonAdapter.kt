/*
 * Converts a market value entry of a market share request to and from a JSON object with the keys
 * code, name and amount. Every field is nullable and has no default, so fromJson calls the
 * constructor directly and passes null for any key that is missing or null. Unknown keys are
 * skipped, and toJson writes the three keys in the same order.
 */
package ph.dranerex.tallano.mystore.impl.model.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.math.BigDecimal

public class MarketShareRequest_MarketValueRequestJsonAdapter(moshi: Moshi) : JsonAdapter<MarketShareRequest.MarketValueRequest>() {
  /**
   * The branch indices in fromJson follow this key order: 0 is code, 1 is name, 2 is amount.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code",
      "name", "amount")

  /**
   * Shared by both string fields, code and name.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "amount")

  override fun fromJson(reader: JsonReader): MarketShareRequest.MarketValueRequest {
    var code: String? = null
    var name: String? = null
    var amount: BigDecimal? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = nullableStringAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> amount = nullableBigDecimalAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object holding only code yields a value whose name and amount are null, and a duplicated
    // key keeps its last value.
    return MarketShareRequest.MarketValueRequest(code, name, amount)
  }

  override fun toJson(writer: JsonWriter, value_: MarketShareRequest.MarketValueRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("amount")
    nullableBigDecimalAdapter.toJson(writer, value_.amount)
    writer.endObject()
  }

  override fun toString(): String =
      buildString(59) {
          append("GeneratedJsonAdapter(").append("MarketShareRequest.MarketValueRequest").append(')')
      }
}
