/*
 * Converts AddProductBehavioral.Param to and from a JSON object with five required string fields.
 * fromJson reads the fields in any order into nullable locals, matching each key by its index in
 * the options table. It builds the Param only after the object closes, so a missing or null field
 * fails with a Moshi exception. toJson writes the same five names in a fixed order through one
 * shared String adapter.
 */
package ph.dranerex.tallano.form.impl.ui.productcalculator.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class MarketingCalculatorAnalyticsEvent_AddProductBehavioral_ParamJsonAdapter(moshi: Moshi) :
        JsonAdapter<MarketingCalculatorAnalyticsEvent.AddProductBehavioral.Param>() {

    /**
     * The order here sets the indices that selectName returns, so the when branches below must
     * stay in step with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("activeSession", "amount",
            "categoryCode", "model", "manufacturer")

    /**
     * One String adapter is reused for every field because all five share the same type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "activeSession")

    /**
     * The capacity 82 only presizes the builder for the returned label.
     */
    override fun toString(): String = buildString(82) {
        append("GeneratedJsonAdapter(").append("MarketingCalculatorAnalyticsEvent.AddProductBehavioral.Param").append(
                ')') }

    public override fun fromJson(reader: JsonReader):
            MarketingCalculatorAnalyticsEvent.AddProductBehavioral.Param {
        var activeSession: String? = null
        var amount: String? = null
        var categoryCode: String? = null
        var model: String? = null
        var manufacturer: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected here, while an absent key is caught later
                    // by missingProperty.
                    activeSession = stringAdapter.fromJson(reader) ?: throw unexpectedNull("activeSession",
                            "activeSession", reader)
                }
                1 -> {
                    amount = stringAdapter.fromJson(reader) ?: throw unexpectedNull("amount", "amount",
                            reader)
                }
                2 -> {
                    categoryCode = stringAdapter.fromJson(reader) ?: throw unexpectedNull("categoryCode",
                            "categoryCode", reader)
                }
                3 -> {
                    model = stringAdapter.fromJson(reader) ?: throw unexpectedNull("model", "model", reader)
                }
                4 -> {
                    manufacturer = stringAdapter.fromJson(reader) ?: throw unexpectedNull("manufacturer",
                            "manufacturer", reader)
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // input are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A local that is still null here means its key never appeared; e.g. an object with only
        // activeSession and amount throws for categoryCode first, because arguments are checked in
        // order.
        return MarketingCalculatorAnalyticsEvent.AddProductBehavioral.Param(
            activeSession = activeSession ?: throw missingProperty("activeSession", "activeSession",
                    reader),
            amount = amount ?: throw missingProperty("amount", "amount", reader),
            categoryCode = categoryCode ?: throw missingProperty("categoryCode", "categoryCode",
                    reader),
            model = model ?: throw missingProperty("model", "model", reader),
            manufacturer = manufacturer ?: throw missingProperty("manufacturer", "manufacturer",
                    reader)
        )
    }

    public override fun toJson(writer: JsonWriter,
            value_: MarketingCalculatorAnalyticsEvent.AddProductBehavioral.Param?) {
        // A null value cannot be written as an object; callers that need nulls wrap this adapter
        // with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("activeSession")
        stringAdapter.toJson(writer, value_.activeSession)
        writer.name("amount")
        stringAdapter.toJson(writer, value_.amount)
        writer.name("categoryCode")
        stringAdapter.toJson(writer, value_.categoryCode)
        writer.name("model")
        stringAdapter.toJson(writer, value_.model)
        writer.name("manufacturer")
        stringAdapter.toJson(writer, value_.manufacturer)
        writer.endObject()
    }
}
