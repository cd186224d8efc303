/*
 * Converts MobileNumberBehavioral.Param to and from a JSON object holding two required strings,
 * activeSession and phoneNumber. fromJson collects both in any order, ignores unknown keys and
 * builds the Param only after the object ends. toJson writes both fields in a fixed order through
 * one shared String adapter.
 */
package ph.dranerex.tallano.form.impl.ui.productcalculator.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class MarketingCalculatorAnalyticsEvent_MobileNumberBehavioral_ParamJsonAdapter(moshi: Moshi) :
        JsonAdapter<MarketingCalculatorAnalyticsEvent.MobileNumberBehavioral.Param>() {

    /**
     * Index 0 maps to activeSession and 1 to phoneNumber in the when below, so reordering this
     * list needs matching changes there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("activeSession", "phoneNumber")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "activeSession")

    override fun toString(): String = buildString(84) {
        append("GeneratedJsonAdapter(").append("MarketingCalculatorAnalyticsEvent.MobileNumberBehavioral.Param").append(
                ')') }

    public override fun fromJson(reader: JsonReader):
            MarketingCalculatorAnalyticsEvent.MobileNumberBehavioral.Param {
        var activeSession: String? = null
        var phoneNumber: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A present key with a null value fails immediately rather than falling back
                    // to a default.
                    activeSession = stringAdapter.fromJson(reader) ?: throw unexpectedNull("activeSession",
                            "activeSession", reader)
                }
                1 -> {
                    phoneNumber = stringAdapter.fromJson(reader) ?: throw unexpectedNull("phoneNumber",
                            "phoneNumber", reader)
                }
                -1 -> {
                    // Skipping the name and then the value keeps the reader aligned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If phoneNumber never appeared, e.g. input {"activeSession":"s"}, this throws
        // missingProperty for phoneNumber.
        return MarketingCalculatorAnalyticsEvent.MobileNumberBehavioral.Param(
            activeSession = activeSession ?: throw missingProperty("activeSession", "activeSession",
                    reader),
            phoneNumber = phoneNumber ?: throw missingProperty("phoneNumber", "phoneNumber", reader)
        )
    }

    public override fun toJson(writer: JsonWriter,
            value_: MarketingCalculatorAnalyticsEvent.MobileNumberBehavioral.Param?) {
        // The value must be non-null; nullable writes need the nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("activeSession")
        stringAdapter.toJson(writer, value_.activeSession)
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value_.phoneNumber)
        writer.endObject()
    }
}
