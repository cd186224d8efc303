/*
 * Converts JSON objects to and from MarketingCommodity for Moshi, and serves each element of the
 * cart's commodities list. Three delegate adapters cover the seven fields: one String adapter
 * serves type, category, manufacturer, id and model, and a BigDecimal and a Boolean adapter serve
 * the rest. fromJson accepts keys in any order by matching them by index against the options
 * table, then requires all seven. toJson writes them back in a fixed order.
 */
package ph.dranerex.tallano.form.impl.model.api.response

import java.math.BigDecimal
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * JsonAdapter for [MarketingCartDetailsResponse.MarketingCommodity].
 */
public class MarketingCartDetailsResponse_MarketingCommodityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MarketingCartDetailsResponse.MarketingCommodity>() {
    /**
     * Order must match the when branches in fromJson: "type" is index 0 and "model" is index 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "category",
            "manufacturer", "price", "isZeroBundle", "id", "model")

    /**
     * One String adapter serves all five string fields; "type" only labels its error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "type")

    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
            emptySet(), "price")

    /**
     * Non-null Boolean, since isZeroBundle has no null state in the model.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isZeroBundle")

    /**
     * JsonReader -> final object
     * @param reader JsonReader for this adapter
     * @return final object
     */
    @Suppress("DuplicatedCode")
    public override fun fromJson(reader: JsonReader): MarketingCartDetailsResponse.MarketingCommodity {
        // Boxed as Boolean? so a key not yet seen differs from a value of false; false alone could
        // not show the key was missing.
        var isZeroBundle: Boolean? = null
        reader.beginObject()

        var type: String? = null
        var category: String? = null
        var manufacturer: String? = null
        var price: BigDecimal? = null
        var id: String? = null
        var model: String? = null

        // Keys may come in any order, and a repeated key overwrites the value read before it.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // payload are ignored instead of failing the read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Every branch rejects an explicit JSON null: "type": null fails here with
                    // unexpectedNull even though the key is present.
                    type = stringAdapter.fromJson(reader) ?:
                            throw unexpectedNull("type", "type", reader)
                }
                1 -> {
                    category = stringAdapter.fromJson(reader) ?:
                            throw unexpectedNull("category", "category", reader)
                }
                2 -> {
                    manufacturer = stringAdapter.fromJson(reader) ?:
                            throw unexpectedNull("manufacturer", "manufacturer", reader)
                }
                3 -> {
                    price = bigDecimalAdapter.fromJson(reader) ?:
                            throw unexpectedNull("price", "price", reader)
                }
                4 -> {
                    isZeroBundle = booleanAdapter.fromJson(reader) ?:
                            throw unexpectedNull("isZeroBundle", "isZeroBundle", reader)
                }
                5 -> {
                    id = stringAdapter.fromJson(reader) ?:
                            throw unexpectedNull("id", "id", reader)
                }
                6 -> {
                    model = stringAdapter.fromJson(reader) ?:
                            throw unexpectedNull("model", "model", reader)
                }
            }
        }

        // Closing the object before construction leaves the reader positioned for the surrounding
        // list adapter.
        reader.endObject()

        // The checks run in parameter order, so an object lacking both type and id reports the
        // missing type first.
        return MarketingCartDetailsResponse.MarketingCommodity(
            type = type ?: throw missingProperty("type", "type", reader),
            category = category ?: throw missingProperty("category", "category", reader),
            manufacturer = manufacturer ?: throw missingProperty("manufacturer", "manufacturer", reader),
            price = price ?: throw missingProperty("price", "price", reader),
            isZeroBundle = isZeroBundle ?: throw missingProperty("isZeroBundle", "isZeroBundle", reader),
            id = id ?: throw missingProperty("id", "id", reader),
            model = model ?: throw missingProperty("model", "model", reader)
        )
    }

    /**
     * final object -> JsonWriter
     * @param writer JsonWriter instance; a null value throws NullPointerException
     */
    public override fun toJson(writer: JsonWriter, value: MarketingCartDetailsResponse.MarketingCommodity?) {
        // Nulls are refused here; a list holding a null commodity fails when it is written.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in declaration order, and because no field is nullable the output
        // always holds all seven keys.
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("category")
        stringAdapter.toJson(writer, value.category)
        writer.name("manufacturer")
        stringAdapter.toJson(writer, value.manufacturer)
        writer.name("price")
        bigDecimalAdapter.toJson(writer, value.price)
        writer.name("isZeroBundle")
        booleanAdapter.toJson(writer, value.isZeroBundle)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("model")
        stringAdapter.toJson(writer, value.model)
        writer.endObject()
    }

    /**
     * Util function that returns name of the class
     * @return "GeneratedJsonAdapter(" + [MarketingCartDetailsResponse.MarketingCommodity] + ")"
     */
    public override fun toString(): String = buildString(69) {
        // 69 is the exact length: 21 characters of prefix, 47 of qualified class name and 1 for
        // the parenthesis.
        append("GeneratedJsonAdapter(").append("MarketingCartDetailsResponse.MarketingCommodity").append(')')
    }
}
