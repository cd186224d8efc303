/*
 * Converts between JSON objects and CartDetailsResponse.Commodity values for Moshi, holding one
 * child adapter per field type and sharing the String adapter across three fields. Unlike
 * CartDetailsResponseJsonAdapter, this adapter makes all five properties required. fromJson
 * rejects both an explicit JSON null and an absent key, so a partly filled commodity never reaches
 * the constructor. Output always lists the same five keys in one order.
 */
package ph.dranerex.tallano.form.impl.model.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

class CartDetailsResponse_CommodityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CartDetailsResponse.Commodity>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("type", "category", "manufacturer", "price", "isZeroBundle")

    /**
     * This one adapter serves type, category and manufacturer, and the "type" label only shows up
     * in errors raised while resolving it.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(
            String::class.java,
            emptySet(),
            "type",
        )

    private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
        moshi.adapter<BigDecimal>(
            BigDecimal::class.java,
            emptySet(),
            "price",
        )

    /**
     * Boolean::class.java is the primitive boolean, whose built-in adapter does not accept JSON
     * null, unlike the boxed one requested for isDevicePro in CartDetailsResponseJsonAdapter.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(
            Boolean::class.java,
            emptySet(),
            "isZeroBundle",
        )

    override fun fromJson(reader: JsonReader): CartDetailsResponse.Commodity {
        var type: String? = null
        var category: String? = null
        var manufacturer: String? = null
        var price: BigDecimal? = null
        var isZeroBundle: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // The -1 branch sits before 4, but when matches by value, so the order of the branches
            // has no effect; only the pairing of indices to names in options matters.
            when (reader.selectName(options)) {
                0 ->
                    type =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("type", "type", reader)

                1 ->
                    category =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("category", "category", reader)

                2 ->
                    manufacturer =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("manufacturer", "manufacturer", reader)

                3 ->
                    price =
                        bigDecimalAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("price", "price", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                4 ->
                    isZeroBundle =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isZeroBundle", "isZeroBundle", reader)
            }
        }
        // Required fields are checked only after the object is closed. For {"type":"a","price":1},
        // the category check throws first, because the checks run in the order of the constructor
        // arguments.
        reader.endObject()
        return CartDetailsResponse.Commodity(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            category = category ?: throw Util.missingProperty("category", "category", reader),
            manufacturer = manufacturer ?: throw Util.missingProperty("manufacturer", "manufacturer", reader),
            price = price ?: throw Util.missingProperty("price", "price", reader),
            isZeroBundle = isZeroBundle ?: throw Util.missingProperty("isZeroBundle", "isZeroBundle", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CartDetailsResponse.Commodity?,
    ) {
        // A null commodity is refused here rather than written as JSON null; wrapping this adapter
        // with nullSafe() lets callers pass null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("category")
        stringAdapter.toJson(writer, value_.category)
        writer.name("manufacturer")
        stringAdapter.toJson(writer, value_.manufacturer)
        writer.name("price")
        bigDecimalAdapter.toJson(writer, value_.price)
        writer.name("isZeroBundle")
        booleanAdapter.toJson(writer, value_.isZeroBundle)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CartDetailsResponse.Commodity)"
}
