/*
 * Serializes ConfirmMarketingVasPlanRequest as a JSON object with one insuranceCode string and
 * parses it back through Moshi's String adapter. Reading throws when insuranceCode is absent or
 * null and skips any other key; writing throws on a null request.
 */
package ph.dranerex.tallano.form.impl.model.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [ConfirmMarketingVasPlanRequest].
 */
public class ConfirmMarketingVasPlanRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<ConfirmMarketingVasPlanRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("insuranceCode")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "insuranceCode")

  public override fun fromJson(reader: JsonReader): ConfirmMarketingVasPlanRequest {
    var insuranceCode: String? = null

    reader.beginObject()
    // hasNext stays true until the closing brace, so every key is consumed either by the
    // insuranceCode branch or by skipping name and value; endObject then needs the reader at that
    // brace.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> insuranceCode = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("insuranceCode", "insuranceCode", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ConfirmMarketingVasPlanRequest(
        insuranceCode = insuranceCode
            ?: throw Util.missingProperty("insuranceCode", "insuranceCode", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ConfirmMarketingVasPlanRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("insuranceCode")
    stringAdapter.toJson(writer, value_.insuranceCode)
    writer.endObject()
  }

  /**
   * Capacity 52 equals the text length: 21 + 30 + 1 characters.
   */
  public override fun toString(): String = buildString(52) {
    append("GeneratedJsonAdapter(").append("ConfirmMarketingVasPlanRequest").append(')')
  }
}
