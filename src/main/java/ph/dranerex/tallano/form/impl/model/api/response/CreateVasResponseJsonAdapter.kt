/*
 * Converts CreateVasResponse to and from a JSON object with four amount keys. fromJson gathers the
 * keys in any order and, after endObject, requires only monthlyInstallmentAmount. The three other
 * amounts stay null when their keys are missing. toJson writes all four keys in a fixed order
 * through the same two BigDecimal adapters.
 */
package ph.dranerex.tallano.form.impl.model.api.response

import java.math.BigDecimal
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CreateVasResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateVasResponse>() {
    /**
     * selectName returns 0 for monthlyInstallmentAmount and 1 to 3 for the optional amounts, in
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("monthlyInstallmentAmount",
            "financeAmount", "processingFee", "monthlyProcessingFee")

    private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
            moshi.adapter<BigDecimal>(BigDecimal::class.java, emptySet(), "monthlyInstallmentAmount")

    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
            moshi.adapter<BigDecimal?>(BigDecimal::class.java, emptySet(), "financeAmount")

    /**
     * 39 is the exact result length: 21 + 17 + 1.
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("CreateVasResponse").append(')') }

    override fun fromJson(reader: JsonReader): CreateVasResponse {
        var monthlyInstallmentAmount: BigDecimal? = null
        var financeAmount: BigDecimal? = null
        var processingFee: BigDecimal? = null
        var monthlyProcessingFee: BigDecimal? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null read here throws unexpectedNull immediately, even though later keys
                    // are still unread.
                    monthlyInstallmentAmount = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "monthlyInstallmentAmount", "monthlyInstallmentAmount", reader)
                }
                1 -> {
                    financeAmount = nullableBigDecimalAdapter.fromJson(reader)
                }
                2 -> {
                    processingFee = nullableBigDecimalAdapter.fromJson(reader)
                }
                3 -> {
                    monthlyProcessingFee = nullableBigDecimalAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown keys are dropped, and the name must be skipped first because
                    // selectName did not consume it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If monthlyInstallmentAmount never appeared, missingProperty throws instead of building
        // the object.
        return CreateVasResponse(
            monthlyInstallmentAmount = monthlyInstallmentAmount ?: throw Util.missingProperty(
                "monthlyInstallmentAmount", "monthlyInstallmentAmount", reader),
            financeAmount = financeAmount,
            processingFee = processingFee,
            monthlyProcessingFee = monthlyProcessingFee
        )
    }

    override fun toJson(writer: JsonWriter, response: CreateVasResponse?) {
        // The response itself must be non-null, and only its three optional amounts may be null.
        if (response == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("monthlyInstallmentAmount")
        bigDecimalAdapter.toJson(writer, response.monthlyInstallmentAmount)
        writer.name("financeAmount")
        nullableBigDecimalAdapter.toJson(writer, response.financeAmount)
        writer.name("processingFee")
        nullableBigDecimalAdapter.toJson(writer, response.processingFee)
        writer.name("monthlyProcessingFee")
        nullableBigDecimalAdapter.toJson(writer, response.monthlyProcessingFee)
        writer.endObject()
    }
}
