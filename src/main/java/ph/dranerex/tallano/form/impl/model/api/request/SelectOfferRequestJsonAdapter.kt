/*
 * Reads and writes SelectOfferRequest as a JSON object through Moshi. A string adapter and a
 * BigDecimal adapter are fetched once at construction and reused for every call. Both keys are
 * required: null values fail during the read loop and absent keys fail when the object is built.
 * Any other keys are skipped.
 */
package ph.dranerex.tallano.form.impl.model.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.math.BigDecimal

public class SelectOfferRequestJsonAdapter(moshi: Moshi): JsonAdapter<SelectOfferRequest>() {
    /**
     * Index 0 is offerCode and index 1 is downPayment, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("offerCode", "downPayment")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "offerCode")

    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
            emptySet(), "downPayment")

    /**
     * 40 is the exact length: 21 for the prefix plus 18 for the class name plus 1.
     */
    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("SelectOfferRequest").append(')') }

    override fun fromJson(reader: JsonReader): SelectOfferRequest {
        var offerCode: String? = null
        var downPayment: BigDecimal? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> offerCode = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("offerCode", "offerCode", reader)
                // The amount passes through the BigDecimal adapter resolved from the supplied
                // Moshi, so its JSON form depends on that adapter.
                1 -> downPayment = this.bigDecimalAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("downPayment", "downPayment", reader)
            }
        }
        reader.endObject()
        // Either field can still be null here only if its key never appeared, which is why
        // missingProperty is used instead of unexpectedNull.
        return SelectOfferRequest(
                offerCode = offerCode ?: throw Util.missingProperty("offerCode", "offerCode",
                reader),
                downPayment = downPayment ?: throw Util.missingProperty("downPayment", "downPayment",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SelectOfferRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes offerCode then downPayment.
        writer.beginObject()
        writer.name("offerCode")
        this.stringAdapter.toJson(writer, value.offerCode)
        writer.name("downPayment")
        this.bigDecimalAdapter.toJson(writer, value.downPayment)
        writer.endObject()
    }
}
