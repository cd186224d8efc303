/*
 * Converts ConfirmRealVasPlanRequest to and from JSON with Moshi, taking String and BigDecimal
 * adapters from the supplied Moshi instance. fromJson accepts the keys in any order, skips unknown
 * ones and builds the object only once the whole JSON object is read. toJson writes the three keys
 * in declaration order.
 */
package ph.dranerex.tallano.form.impl.model.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.math.BigDecimal

class ConfirmRealVasPlanRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConfirmRealVasPlanRequest>() {
    /**
     * selectName returns a key's position in this list, so the order here must match the when
     * branches 0 to 2 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("offerCode", "insuranceCode",
            "downPayment")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "offerCode")

    private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
            moshi.adapter(BigDecimal::class.java, emptySet(), "downPayment")

    override fun fromJson(reader: JsonReader): ConfirmRealVasPlanRequest {
        // Locals stay null until their key is seen, and a duplicate key simply overwrites the
        // earlier value.
        var offerCode: String? = null
        var insuranceCode: String? = null
        var downPayment: BigDecimal? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> offerCode = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("offerCode", "offerCode", reader)
                1 -> insuranceCode = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("insuranceCode", "insuranceCode", reader)
                2 -> downPayment = bigDecimalAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("downPayment", "downPayment", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked here rather than in the loop because keys may arrive in any order;
        // for example, JSON with only offerCode and insuranceCode fails here on downPayment.
        return ConfirmRealVasPlanRequest(
                offerCode = offerCode ?: throw Util.missingProperty("offerCode", "offerCode", reader),
                insuranceCode = insuranceCode ?: throw Util.missingProperty("insuranceCode",
                        "insuranceCode", reader),
                downPayment = downPayment ?: throw Util.missingProperty("downPayment", "downPayment",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ConfirmRealVasPlanRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("offerCode")
        stringAdapter.toJson(writer, value.offerCode)
        writer.name("insuranceCode")
        stringAdapter.toJson(writer, value.insuranceCode)
        writer.name("downPayment")
        bigDecimalAdapter.toJson(writer, value.downPayment)
        writer.endObject()
    }

    /**
     * Capacity 47 is the exact length: 21 prefix characters, 25 for the class name and one closing
     * parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("ConfirmRealVasPlanRequest").append(')')
    }
}
