/*
 * Converts CreateAndGetVasResponse to and from JSON. fromJson reads the object's keys in any order
 * into nullable locals. After endObject it insists on services and monthlyInstallmentAmount, and
 * passes the six other amounts through as found, null when absent. toJson writes all eight keys in
 * a fixed order. Three delegate adapters, resolved once at construction, do the value work: one
 * for the list, one for required amounts and one for optional amounts.
 */
package ph.dranerex.tallano.form.impl.model.api.response

import java.math.BigDecimal
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class CreateAndGetVasResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateAndGetVasResponse>() {
    /**
     * The indices 0 to 7 follow this order, with 0 and 1 the required keys and 2 to 7 the optional
     * amounts, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("services",
            "monthlyInstallmentAmount", "financeAmount", "goodsPrice", "specialDiscount",
            "discountedGoodsPrice", "processingFee", "monthlyProcessingFee")

    /**
     * Types.newParameterizedType builds the List<VasResponse> type so that Moshi returns a list
     * adapter whose elements go through the VasResponse adapter.
     */
    private val listOfVasResponseAdapter: JsonAdapter<List<VasResponse>> =
            moshi.adapter<List<VasResponse>>(Types.newParameterizedType(List::class.java,
            VasResponse::class.java), emptySet(), "services")

    /**
     * Both BigDecimal adapters are requested for the same class and differ only in their declared
     * nullability, which decides below whether a null read is rejected. The Moshi instance must be
     * able to supply a BigDecimal adapter, or construction fails.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
            moshi.adapter<BigDecimal>(BigDecimal::class.java, emptySet(), "monthlyInstallmentAmount")

    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
            moshi.adapter<BigDecimal?>(BigDecimal::class.java, emptySet(), "financeAmount")

    /**
     * 45 is the exact result length: 21 + 23 + 1.
     */
    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("CreateAndGetVasResponse").append(')') }

    override fun fromJson(reader: JsonReader): CreateAndGetVasResponse {
        var services: List<VasResponse>? = null
        var monthlyInstallmentAmount: BigDecimal? = null
        var financeAmount: BigDecimal? = null
        var goodsPrice: BigDecimal? = null
        var specialDiscount: BigDecimal? = null
        var discountedGoodsPrice: BigDecimal? = null
        var processingFee: BigDecimal? = null
        var monthlyProcessingFee: BigDecimal? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A services value that reads as null is rejected at once by unexpectedNull,
                    // before the rest of the object is read.
                    services = listOfVasResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("services",
                            "services", reader)
                }
                1 -> {
                    monthlyInstallmentAmount = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "monthlyInstallmentAmount", "monthlyInstallmentAmount", reader)
                }
                2 -> {
                    // Whatever the adapter yields for an optional amount, null included, is stored
                    // without a check.
                    financeAmount = nullableBigDecimalAdapter.fromJson(reader)
                }
                3 -> {
                    goodsPrice = nullableBigDecimalAdapter.fromJson(reader)
                }
                4 -> {
                    specialDiscount = nullableBigDecimalAdapter.fromJson(reader)
                }
                5 -> {
                    discountedGoodsPrice = nullableBigDecimalAdapter.fromJson(reader)
                }
                6 -> {
                    processingFee = nullableBigDecimalAdapter.fromJson(reader)
                }
                7 -> {
                    monthlyProcessingFee = nullableBigDecimalAdapter.fromJson(reader)
                }

                -1 -> {
                    // Keys outside the options list are discarded, first the name, which
                    // selectName left in place, then its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only the two required fields can fail at this point, through missingProperty when their
        // key never appeared; the optional ones keep null.
        return CreateAndGetVasResponse(
            services = services ?: throw Util.missingProperty("services", "services", reader),
            monthlyInstallmentAmount = monthlyInstallmentAmount ?: throw Util.missingProperty(
                "monthlyInstallmentAmount", "monthlyInstallmentAmount", reader),
            financeAmount = financeAmount,
            goodsPrice = goodsPrice,
            specialDiscount = specialDiscount,
            discountedGoodsPrice = discountedGoodsPrice,
            processingFee = processingFee,
            monthlyProcessingFee = monthlyProcessingFee
        )
    }

    override fun toJson(writer: JsonWriter, response: CreateAndGetVasResponse?) {
        // A null response is refused outright, so callers that need to write null must wrap this
        // adapter with nullSafe().
        if (response == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("services")
        listOfVasResponseAdapter.toJson(writer, response.services)
        writer.name("monthlyInstallmentAmount")
        bigDecimalAdapter.toJson(writer, response.monthlyInstallmentAmount)
        writer.name("financeAmount")
        // Whether a null amount is written as null or its name is dropped depends on the writer's
        // serializeNulls setting.
        nullableBigDecimalAdapter.toJson(writer, response.financeAmount)
        writer.name("goodsPrice")
        nullableBigDecimalAdapter.toJson(writer, response.goodsPrice)
        writer.name("specialDiscount")
        nullableBigDecimalAdapter.toJson(writer, response.specialDiscount)
        writer.name("discountedGoodsPrice")
        nullableBigDecimalAdapter.toJson(writer, response.discountedGoodsPrice)
        writer.name("processingFee")
        nullableBigDecimalAdapter.toJson(writer, response.processingFee)
        writer.name("monthlyProcessingFee")
        nullableBigDecimalAdapter.toJson(writer, response.monthlyProcessingFee)
        writer.endObject()
    }
}
