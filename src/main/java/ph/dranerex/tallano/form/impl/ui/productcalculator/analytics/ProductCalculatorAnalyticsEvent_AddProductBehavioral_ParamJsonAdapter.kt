/*
 * Converts AddProductBehavioral.Param to and from a JSON object with Moshi. fromJson matches each
 * name against the options table and stores each value in a local nullable variable. It builds
 * Param only after the whole object has been read, so any field order in the input works. toJson
 * writes all seven fields in a fixed order. The two nullable fields go through
 * nullableStringAdapter, so a null there is accepted instead of rejected.
 */
package ph.dranerex.tallano.form.impl.ui.productcalculator.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProductCalculatorAnalyticsEvent_AddProductBehavioral_ParamJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductCalculatorAnalyticsEvent.AddProductBehavioral.Param>() {
  /**
   * selectName returns an index into this list, from 0 for trnUuid to 6 for manufacturer.
   * Reordering these names without changing the when branches would put values into the wrong
   * fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("trnUuid", "contractNumber",
      "claimCode", "amount", "categoryCode", "model", "manufacturer")

  /**
   * This one String adapter is shared by all five non-null fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "trnUuid")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "contractNumber")

  override fun toString(): String = buildString(80) {
      append("GeneratedJsonAdapter(").append("ProductCalculatorAnalyticsEvent.AddProductBehavioral.Param").append(')')
    }

  override fun fromJson(reader: JsonReader): ProductCalculatorAnalyticsEvent.AddProductBehavioral.Param {
    var trnUuid: String? = null
    var contractNumber: String? = null
    var claimCode: String? = null
    var amount: String? = null
    var categoryCode: String? = null
    var model: String? = null
    var manufacturer: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A required field that is present but set to JSON null fails right away with
      // unexpectedNull. For example, {"trnUuid": null} throws here rather than at the end. If a
      // name appears twice, the last value read wins.
      when (reader.selectName(options)) {
        0 -> trnUuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trnUuid",
            "trnUuid", reader)
        1 -> contractNumber = nullableStringAdapter.fromJson(reader)
        2 -> claimCode = nullableStringAdapter.fromJson(reader)
        3 -> amount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
            reader)
        4 -> categoryCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categoryCode",
            "categoryCode", reader)
        5 -> model = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("model", "model",
            reader)
        6 -> manufacturer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("manufacturer",
            "manufacturer", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required field that never appeared in the object throws missingProperty here.
    // contractNumber and claimCode stay null when they are absent.
    return ProductCalculatorAnalyticsEvent.AddProductBehavioral.Param(
        trnUuid = trnUuid ?: throw Util.missingProperty("trnUuid", "trnUuid", reader),
        contractNumber = contractNumber,
        claimCode = claimCode,
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        categoryCode = categoryCode ?: throw Util.missingProperty("categoryCode", "categoryCode",
            reader),
        model = model ?: throw Util.missingProperty("model", "model", reader),
        manufacturer = manufacturer ?: throw Util.missingProperty("manufacturer", "manufacturer",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter,
      `value`: ProductCalculatorAnalyticsEvent.AddProductBehavioral.Param?) {
    // A null Param itself is rejected. To write a null, callers need the adapter wrapped with
    // nullSafe().
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("trnUuid")
    stringAdapter.toJson(writer, `value`.trnUuid)
    writer.name("contractNumber")
    // contractNumber and claimCode use the nullable adapter, so a null value here does not throw
    // as the required fields would.
    nullableStringAdapter.toJson(writer, `value`.contractNumber)
    writer.name("claimCode")
    nullableStringAdapter.toJson(writer, `value`.claimCode)
    writer.name("amount")
    stringAdapter.toJson(writer, `value`.amount)
    writer.name("categoryCode")
    stringAdapter.toJson(writer, `value`.categoryCode)
    writer.name("model")
    stringAdapter.toJson(writer, `value`.model)
    writer.name("manufacturer")
    stringAdapter.toJson(writer, `value`.manufacturer)
    writer.endObject()
  }
}
