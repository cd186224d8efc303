/*
 * Converts MarketingCreateCommodityRequest to and from JSON with Moshi. One String adapter serves
 * all required strings, a nullable String adapter serves modelCode and model, and BigDecimal and
 * Boolean adapters handle the rest. fromJson gathers the seven keys in any order, skips unknown
 * ones and builds the object only after the whole JSON object is read. toJson writes all seven
 * keys in declaration order. No bit mask is needed because no constructor parameter has a default.
 */
package ph.dranerex.tallano.form.impl.model.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.math.BigDecimal

class MarketingCreateCommodityRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MarketingCreateCommodityRequest>() {
    /**
     * Each key's position in this list is the index selectName returns, matching when branches 0
     * to 6 below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("category", "type",
            "manufacturer", "modelCode", "price", "isZeroBundle", "model")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "category")

    /**
     * Uses the same String lookup as stringAdapter; the only difference is that fromJson accepts
     * its null results instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "modelCode")

    private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
            moshi.adapter(BigDecimal::class.java, emptySet(), "price")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isZeroBundle")

    override fun fromJson(reader: JsonReader): MarketingCreateCommodityRequest {
        var category: String? = null
        var type: String? = null
        var manufacturer: String? = null
        var modelCode: String? = null
        var price: BigDecimal? = null
        // Boolean? lets a missing isZeroBundle be told apart from false when the object is built.
        var isZeroBundle: Boolean? = null
        var model: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> category = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("category", "category", reader)
                1 -> type = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("type", "type", reader)
                2 -> manufacturer = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("manufacturer", "manufacturer", reader)
                // modelCode and model skip the null check, so an explicit null and an absent key
                // both give null.
                3 -> modelCode = nullableStringAdapter.fromJson(reader)
                4 -> price = bigDecimalAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("price", "price", reader)
                5 -> isZeroBundle = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isZeroBundle", "isZeroBundle", reader)
                6 -> model = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing required keys throw here, after the loop; for example, JSON without price fails
        // with a missingProperty error even if every other key is present.
        return MarketingCreateCommodityRequest(
                category = category ?: throw Util.missingProperty("category", "category", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                manufacturer = manufacturer ?: throw Util.missingProperty("manufacturer", "manufacturer",
                        reader),
                modelCode = modelCode,
                price = price ?: throw Util.missingProperty("price", "price", reader),
                isZeroBundle = isZeroBundle ?: throw Util.missingProperty("isZeroBundle",
                        "isZeroBundle", reader),
                model = model
        )
    }

    /**
     * writer.name is called for modelCode and model even when they are null, and the nullable
     * adapter handles the null value.
     */
    override fun toJson(writer: JsonWriter, value: MarketingCreateCommodityRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("category")
        stringAdapter.toJson(writer, value.category)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("manufacturer")
        stringAdapter.toJson(writer, value.manufacturer)
        writer.name("modelCode")
        nullableStringAdapter.toJson(writer, value.modelCode)
        writer.name("price")
        bigDecimalAdapter.toJson(writer, value.price)
        writer.name("isZeroBundle")
        booleanAdapter.toJson(writer, value.isZeroBundle)
        writer.name("model")
        nullableStringAdapter.toJson(writer, value.model)
        writer.endObject()
    }

    /**
     * Capacity 53 is 21 prefix characters, 31 for the class name and one closing parenthesis.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("MarketingCreateCommodityRequest").append(')')
    }
}
