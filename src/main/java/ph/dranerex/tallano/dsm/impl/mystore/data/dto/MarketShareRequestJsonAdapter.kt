/*
 * Converts MarketShareRequest values to and from JSON objects with Moshi's streaming reader and
 * writer. Each property goes through a delegate adapter taken from the Moshi instance when this
 * adapter is built, so nested CompetitorDto values and the list use whatever adapters that
 * instance supplies. fromJson collects fields into local nullable variables in any key order and
 * checks the required ones only after the whole object has been read. toJson writes every property
 * in one fixed order. The adapter keeps no state between calls beyond these delegates.
 */
package ph.dranerex.tallano.dsm.impl.mystore.data.dto

import java.time.OffsetDateTime
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MarketShareRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MarketShareRequest>() {

    /**
     * Key names in the order selectName reports them: position 0 is dtimePeriod and 13 is
     * otherCompetitorsSales, so inserting or reordering a name here shifts every branch index in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "dtimePeriod",
        "isConfidential",
        "status",
        "totalRetailSalesAmount",
        "salesVolume",
        "penetrationRate",
        "corporateSales",
        "creditCardSales",
        "cashSales",
        "aeonSales",
        "cashaloSales",
        "flexiFinanceSales",
        "inhouseSales",
        "otherCompetitorsSales"
    )

    /**
     * moshi.adapter throws while this adapter is being built if the instance cannot produce an
     * adapter for OffsetDateTime, so one has to be available from the Moshi instance passed in.
     */
    private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
        moshi.adapter(OffsetDateTime::class.java, emptySet(), "dtimePeriod")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isConfidential")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "status")

    /**
     * Asks for the boxed Double type to match the nullable fields it fills; one delegate is shared
     * by totalRetailSalesAmount, salesVolume and penetrationRate.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "totalRetailSalesAmount")

    /**
     * One delegate serves all seven single CompetitorDto properties; the last argument only names
     * a property for Moshi's error messages.
     */
    private val competitorDtoAdapter: JsonAdapter<CompetitorDto> =
        moshi.adapter(CompetitorDto::class.java, emptySet(), "corporateSales")

    /**
     * The List<CompetitorDto> type is built at runtime because a generic list type cannot be
     * expressed with a plain Class token.
     */
    private val listOfCompetitorDtoAdapter: JsonAdapter<List<CompetitorDto>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, CompetitorDto::class.java),
            emptySet(),
            "otherCompetitorsSales"
        )

    /**
     * Reads exactly one JSON object. For an absent key the variable stays null: dtimePeriod and
     * the three Double fields pass that null through, while every other absent key throws from
     * missingProperty after endObject. A repeated key overwrites the earlier value. For example,
     * {"status":"A"} reads status and then fails on isConfidential, because the constructor
     * arguments are checked in declaration order.
     */
    override fun fromJson(reader: JsonReader): MarketShareRequest {
        var dtimePeriod: OffsetDateTime? = null
        var isConfidential: Boolean? = null
        var status: String? = null
        var totalRetailSalesAmount: Double? = null
        var salesVolume: Double? = null
        var penetrationRate: Double? = null
        var corporateSales: CompetitorDto? = null
        var creditCardSales: CompetitorDto? = null
        var cashSales: CompetitorDto? = null
        var aeonSales: CompetitorDto? = null
        var cashaloSales: CompetitorDto? = null
        var flexiFinanceSales: CompetitorDto? = null
        var inhouseSales: CompetitorDto? = null
        var otherCompetitorsSales: List<CompetitorDto>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches the next key against the prepared options and returns -1 for a
            // key not in the list.
            when (reader.selectName(options)) {
                0 -> dtimePeriod = nullableOffsetDateTimeAdapter.fromJson(reader)
                // An explicit JSON null for a required field fails here with unexpectedNull, which
                // is a different error from the missingProperty thrown for an absent key.
                1 -> isConfidential = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isConfidential", "isConfidential", reader)
                2 -> status = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("status", "status", reader)
                3 -> totalRetailSalesAmount = nullableDoubleAdapter.fromJson(reader)
                4 -> salesVolume = nullableDoubleAdapter.fromJson(reader)
                5 -> penetrationRate = nullableDoubleAdapter.fromJson(reader)
                6 -> corporateSales = competitorDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("corporateSales", "corporateSales", reader)
                7 -> creditCardSales = competitorDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("creditCardSales", "creditCardSales", reader)
                8 -> cashSales = competitorDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("cashSales", "cashSales", reader)
                9 -> aeonSales = competitorDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("aeonSales", "aeonSales", reader)
                10 -> cashaloSales = competitorDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("cashaloSales", "cashaloSales", reader)
                11 -> flexiFinanceSales = competitorDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("flexiFinanceSales", "flexiFinanceSales", reader)
                12 -> inhouseSales = competitorDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("inhouseSales", "inhouseSales", reader)
                13 -> otherCompetitorsSales = listOfCompetitorDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("otherCompetitorsSales", "otherCompetitorsSales", reader)
                -1 -> {
                    // The unknown key's name and value are both consumed, so extra properties in
                    // the input do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, leaving the reader after this object so an enclosing adapter
        // can continue.
        reader.endObject()

        return MarketShareRequest(
            dtimePeriod = dtimePeriod,
            isConfidential = isConfidential ?: throw Util.missingProperty("isConfidential", "isConfidential", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            totalRetailSalesAmount = totalRetailSalesAmount,
            salesVolume = salesVolume,
            penetrationRate = penetrationRate,
            corporateSales = corporateSales ?: throw Util.missingProperty("corporateSales", "corporateSales", reader),
            creditCardSales = creditCardSales ?: throw Util.missingProperty("creditCardSales", "creditCardSales", reader),
            cashSales = cashSales ?: throw Util.missingProperty("cashSales", "cashSales", reader),
            aeonSales = aeonSales ?: throw Util.missingProperty("aeonSales", "aeonSales", reader),
            cashaloSales = cashaloSales ?: throw Util.missingProperty("cashaloSales", "cashaloSales", reader),
            flexiFinanceSales = flexiFinanceSales ?: throw Util.missingProperty("flexiFinanceSales", "flexiFinanceSales", reader),
            inhouseSales = inhouseSales ?: throw Util.missingProperty("inhouseSales", "inhouseSales", reader),
            otherCompetitorsSales = otherCompetitorsSales ?: throw Util.missingProperty("otherCompetitorsSales", "otherCompetitorsSales", reader)
        )
    }

    override fun toJson(writer: JsonWriter, request: MarketShareRequest?) {
        // A null request is rejected; as the message says, a caller that needs to write null must
        // wrap this adapter with nullSafe().
        if (request == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // All fourteen names are written in the same order as the options, and the four nullable
        // properties are handed to their delegates even when null.
        writer.beginObject()
        writer.name("dtimePeriod")
        nullableOffsetDateTimeAdapter.toJson(writer, request.dtimePeriod)
        writer.name("isConfidential")
        booleanAdapter.toJson(writer, request.isConfidential)
        writer.name("status")
        stringAdapter.toJson(writer, request.status)
        writer.name("totalRetailSalesAmount")
        nullableDoubleAdapter.toJson(writer, request.totalRetailSalesAmount)
        writer.name("salesVolume")
        nullableDoubleAdapter.toJson(writer, request.salesVolume)
        writer.name("penetrationRate")
        nullableDoubleAdapter.toJson(writer, request.penetrationRate)
        writer.name("corporateSales")
        competitorDtoAdapter.toJson(writer, request.corporateSales)
        writer.name("creditCardSales")
        competitorDtoAdapter.toJson(writer, request.creditCardSales)
        writer.name("cashSales")
        competitorDtoAdapter.toJson(writer, request.cashSales)
        writer.name("aeonSales")
        competitorDtoAdapter.toJson(writer, request.aeonSales)
        writer.name("cashaloSales")
        competitorDtoAdapter.toJson(writer, request.cashaloSales)
        writer.name("flexiFinanceSales")
        competitorDtoAdapter.toJson(writer, request.flexiFinanceSales)
        writer.name("inhouseSales")
        competitorDtoAdapter.toJson(writer, request.inhouseSales)
        writer.name("otherCompetitorsSales")
        listOfCompetitorDtoAdapter.toJson(writer, request.otherCompetitorsSales)
        writer.endObject()
    }

    /**
     * Identifies this adapter by the type it converts whenever it is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(MarketShareRequest)"
}
