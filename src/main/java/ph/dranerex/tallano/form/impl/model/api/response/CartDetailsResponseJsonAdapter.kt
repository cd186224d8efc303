/*
 * Converts between JSON objects and CartDetailsResponse values for Moshi. The constructor asks the
 * given Moshi for one child adapter per distinct field type, and fromJson and toJson hand each
 * field's value to those adapters. Reading matches keys through a prebuilt options table and
 * collects values into locals in any key order. The result is built only after the closing brace
 * is consumed, so the required fields are checked last. Writing emits the five keys in a fixed
 * order.
 */
package ph.dranerex.tallano.form.impl.model.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

class CartDetailsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CartDetailsResponse>() {
    /**
     * Each name's position here is the number matched in the when branches of fromJson, so
     * reordering or inserting a name means renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("maximumCreditAmount", "maxMonthlyInst", "maximumCommodityCount", "commodities", "isDevicePro")

    /**
     * Both BigDecimal fields share this adapter, and the last argument only labels errors raised
     * while resolving it. The Moshi passed in must be able to supply a BigDecimal adapter, or
     * construction fails.
     */
    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
        moshi.adapter<BigDecimal?>(
            BigDecimal::class.java,
            emptySet(),
            "maximumCreditAmount",
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(
            Int::class.java,
            emptySet(),
            "maximumCommodityCount",
        )

    private val listOfCommodityAdapter: JsonAdapter<List<CartDetailsResponse.Commodity>> =
        moshi.adapter<List<CartDetailsResponse.Commodity>>(
            Types.newParameterizedType(List::class.java, CartDetailsResponse.Commodity::class.java),
            emptySet(),
            "commodities",
        )

    /**
     * javaObjectType requests the boxed Boolean, whose built-in adapter accepts JSON null, so
     * isDevicePro may be null or absent.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(
            Boolean::class.javaObjectType,
            emptySet(),
            "isDevicePro",
        )

    override fun fromJson(reader: JsonReader): CartDetailsResponse {
        var maximumCreditAmount: BigDecimal? = null
        var maxMonthlyInst: BigDecimal? = null
        var maximumCommodityCount: Int? = null
        var commodities: List<CartDetailsResponse.Commodity>? = null
        var isDevicePro: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value. For
            // {"maximumCommodityCount":3,"commodities":[],"x":1}, selectName yields 2, 3 and then
            // -1, and the three nullable fields stay null.
            when (reader.selectName(options)) {
                0 -> maximumCreditAmount = nullableBigDecimalAdapter.fromJson(reader)

                1 -> maxMonthlyInst = nullableBigDecimalAdapter.fromJson(reader)

                // An explicit JSON null here fails through unexpectedNull, while a key that never
                // appears is reported by missingProperty after the loop.
                2 ->
                    maximumCommodityCount =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("maximumCommodityCount", "maximumCommodityCount", reader)

                3 ->
                    commodities =
                        listOfCommodityAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("commodities", "commodities", reader)

                4 -> isDevicePro = nullableBooleanAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CartDetailsResponse(
            maximumCreditAmount = maximumCreditAmount,
            maxMonthlyInst = maxMonthlyInst,
            maximumCommodityCount = maximumCommodityCount ?: throw Util.missingProperty("maximumCommodityCount", "maximumCommodityCount", reader),
            commodities = commodities ?: throw Util.missingProperty("commodities", "commodities", reader),
            isDevicePro = isDevicePro,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CartDetailsResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("maximumCreditAmount")
        nullableBigDecimalAdapter.toJson(writer, value_.maximumCreditAmount)
        writer.name("maxMonthlyInst")
        nullableBigDecimalAdapter.toJson(writer, value_.maxMonthlyInst)
        writer.name("maximumCommodityCount")
        intAdapter.toJson(writer, value_.maximumCommodityCount)
        writer.name("commodities")
        listOfCommodityAdapter.toJson(writer, value_.commodities)
        writer.name("isDevicePro")
        nullableBooleanAdapter.toJson(writer, value_.isDevicePro)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CartDetailsResponse)"
}
