/*
 * Converts MarketingMobileNumberRequest to and from a JSON object holding one mobileNumber string,
 * using a String adapter taken from the Moshi instance passed in. Reading accepts extra keys in
 * any order but fails when mobileNumber is null or absent.
 */
package ph.dranerex.tallano.form.impl.model.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MarketingMobileNumberRequestJsonAdapter(moshi: Moshi) : JsonAdapter<MarketingMobileNumberRequest>() {
    /**
     * selectName returns 0 for mobileNumber and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("mobileNumber")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "mobileNumber")

    override fun toString(): String = "GeneratedJsonAdapter(MarketingMobileNumberRequest)"

    override fun fromJson(reader: JsonReader): MarketingMobileNumberRequest {
        var mobileNumber: String? = null
        
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws at once instead of counting as missing; a repeated key keeps
                // the last value read.
                0 -> mobileNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mobileNumber", "mobileNumber", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checked only after the whole object is consumed, so an input like {} throws here, naming
        // mobileNumber.
        return MarketingMobileNumberRequest(
            mobileNumber = mobileNumber ?: throw Util.missingProperty("mobileNumber", "mobileNumber", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: MarketingMobileNumberRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mobileNumber")
        stringAdapter.toJson(writer, value.mobileNumber)
        writer.endObject()
    }
}
