/*
 * Converts JSON objects to and from MarketingCartDetailsResponse for Moshi. The constructor builds
 * one delegate adapter per distinct field type from the given Moshi instance. fromJson matches
 * each key by index against a fixed options table and sends the value to the matching delegate,
 * then builds the data class. toJson writes the five keys in a fixed order through the same
 * delegates. Nested commodities go through the list adapter, which hands each element to the
 * MarketingCommodity adapter.
 */
package ph.dranerex.tallano.form.impl.model.api.response

import java.math.BigDecimal
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * JsonAdapter for [MarketingCartDetailsResponse].
 */
public class MarketingCartDetailsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MarketingCartDetailsResponse>() {
    /**
     * The index of each name is the value selectName returns in fromJson, so reordering these
     * strings means reordering the when branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("maximumCreditAmount",
            "maxMonthlyInst", "maximumCommodityCount", "commodities", "isDevicePro")

    /**
     * Shared by maximumCreditAmount and maxMonthlyInst; the trailing name only labels Moshi's
     * error messages.
     */
    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
            moshi.adapter(BigDecimal::class.java, emptySet(), "maximumCreditAmount")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "maximumCommodityCount")

    /**
     * Built from a parameterized List type, so Moshi picks its collection adapter and reads each
     * element as a MarketingCommodity.
     */
    private val listOfMarketingCommodityAdapter:
            JsonAdapter<List<MarketingCartDetailsResponse.MarketingCommodity>> =
            moshi.adapter(newParameterizedType(List::class.java,
            MarketingCartDetailsResponse.MarketingCommodity::class.java), emptySet(),
            "commodities")

    /**
     * javaObjectType asks for the boxed Boolean, so a JSON null can be read as null for
     * isDevicePro.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isDevicePro")

    /**
     * JsonReader -> final object
     * @param reader JsonReader for this adapter
     * @return final object
     */
    @Suppress("DuplicatedCode")
    public override fun fromJson(reader: JsonReader): MarketingCartDetailsResponse {
        // Kept nullable so an absent key can be told apart from a read value, since 0 is itself a
        // valid count.
        var maximumCommodityCount: Int? = null
        reader.beginObject()

        // The nullable fields simply stay null when their keys never appear, and the constructor
        // accepts that.
        var maximumCreditAmount: BigDecimal? = null
        var maxMonthlyInst: BigDecimal? = null
        var commodities: List<MarketingCartDetailsResponse.MarketingCommodity>? = null
        var isDevicePro: Boolean? = null

        // Keys may come in any order, and a repeated key overwrites the earlier value: two
        // maximumCommodityCount entries of 2 then 5 give 5.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    maximumCreditAmount = nullableBigDecimalAdapter.fromJson(reader)
                }
                1 -> {
                    maxMonthlyInst = nullableBigDecimalAdapter.fromJson(reader)
                }
                2 -> {
                    // A present key with a null value fails here with unexpectedNull, which
                    // differs from the missingProperty raised later when the key never appears.
                    maximumCommodityCount = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "maximumCommodityCount", "maximumCommodityCount", reader)
                }
                3 -> {
                    commodities = listOfMarketingCommodityAdapter.fromJson(reader) ?:
                            throw unexpectedNull("commodities", "commodities", reader)
                }
                4 -> {
                    isDevicePro = nullableBooleanAdapter.fromJson(reader)
                }
            }
        }
        // endObject runs before construction so the reader is left just past this object for the
        // caller.
        reader.endObject()
        // Required values are checked only here, after the whole object has been read: an object
        // holding only "commodities" throws missingProperty for maximumCommodityCount.
        return MarketingCartDetailsResponse(
            maximumCreditAmount,
            maxMonthlyInst,
            maximumCommodityCount ?: throw missingProperty("maximumCommodityCount",
                    "maximumCommodityCount", reader),
            commodities ?: throw missingProperty("commodities", "commodities", reader),
            isDevicePro
        )
    }

    /**
     * final object -> JsonWriter
     * @param writer JsonWriter instance; a null value throws NullPointerException
     */
    public override fun toJson(writer: JsonWriter, value: MarketingCartDetailsResponse?) {
        // This adapter never writes a JSON null for the whole object, so callers that need one
        // must wrap it with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("maximumCreditAmount")
        // Null fields still go through the nullable adapter; whether a null or nothing appears
        // depends on the writer's serializeNulls setting.
        nullableBigDecimalAdapter.toJson(writer, value.maximumCreditAmount)

        writer.name("maxMonthlyInst")
        nullableBigDecimalAdapter.toJson(writer, value.maxMonthlyInst)

        writer.name("maximumCommodityCount")
        intAdapter.toJson(writer, value.maximumCommodityCount)

        writer.name("commodities")
        listOfMarketingCommodityAdapter.toJson(writer, value.commodities)

        writer.name("isDevicePro")
        nullableBooleanAdapter.toJson(writer, value.isDevicePro)

        writer.endObject()
    }

    /**
     * Util function that returns name of the class
     * @return "GeneratedJsonAdapter(" + [MarketingCartDetailsResponse] + ")"
     */
    public override fun toString(): String = buildString(50) {
        // 50 is the exact length of the result: 21 characters of prefix, 28 of class name and 1
        // for the parenthesis.
        append("GeneratedJsonAdapter(").append("MarketingCartDetailsResponse").append(')')
    }
}
