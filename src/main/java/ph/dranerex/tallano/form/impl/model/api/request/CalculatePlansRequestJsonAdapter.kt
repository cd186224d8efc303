/*
 * Maps CalculatePlansRequest to and from a JSON object with one optional downPayment key, using a
 * nullable BigDecimal adapter obtained from Moshi. Because the field is optional, parsing does not
 * fail on a missing or null downPayment.
 */
package ph.dranerex.tallano.form.impl.model.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.math.BigDecimal

/**
 * JsonAdapter for [CalculatePlansRequest].
 */
public class CalculatePlansRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CalculatePlansRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("downPayment")

  private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
      moshi.adapter(BigDecimal::class.java, emptySet(), "downPayment")

  public override fun fromJson(reader: JsonReader): CalculatePlansRequest {
    var downPayment: BigDecimal? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // No null check here: both an explicit null and an absent key leave downPayment null.
        0 -> downPayment = nullableBigDecimalAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CalculatePlansRequest(
        downPayment = downPayment
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CalculatePlansRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The name is always written; for a null amount the writer's serializeNulls setting decides
    // whether a null is emitted or the name is dropped.
    writer.name("downPayment")
    nullableBigDecimalAdapter.toJson(writer, value_.downPayment)
    writer.endObject()
  }

  public override fun toString(): String = buildString(43) {
    append("GeneratedJsonAdapter(").append("CalculatePlansRequest").append(')')
  }
}
