/*
 * Converts between a JSON object and MarketingConfirmVasPlanResponse. fromJson matches each key
 * against options and decodes the value through one of two BigDecimal delegates.
 * monthlyInstallmentAmount is strict: a null or absent value fails the read. The three fee fields
 * accept null and stay null when absent. toJson writes all four keys in a fixed order, passing
 * null fee values to the nullable delegate.
 */
package ph.dranerex.tallano.form.impl.model.api.response

import java.math.BigDecimal
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MarketingConfirmVasPlanResponseJsonAdapter(
            moshi: Moshi
        ) : JsonAdapter<MarketingConfirmVasPlanResponse>() {
          /**
           * Indices 0 to 3 from selectName follow this order, and the when branches in fromJson
           * depend on it.
           */
          private val options: JsonReader.Options = JsonReader.Options.of("monthlyInstallmentAmount",
              "financeAmount", "processingFee", "monthlyProcessingFee")

          /**
           * Used only for monthlyInstallmentAmount; fromJson checks its result for null because
           * that property is non-null.
           */
          private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
              moshi.adapter(BigDecimal::class.java, emptySet(), "monthlyInstallmentAmount")

          /**
           * Shared by the three optional amounts. A null it returns is stored as is rather than
           * rejected.
           */
          private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
              moshi.adapter(BigDecimal::class.java, emptySet(), "financeAmount")

          override fun fromJson(reader: JsonReader): MarketingConfirmVasPlanResponse {
            var monthlyInstallmentAmount: BigDecimal? = null
            var financeAmount: BigDecimal? = null
            var processingFee: BigDecimal? = null
            var monthlyProcessingFee: BigDecimal? = null
            reader.beginObject()
            while (reader.hasNext()) {
              when (reader.selectName(options)) {
                0 -> monthlyInstallmentAmount =
                    bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("monthlyInstallmentAmount",
                        "monthlyInstallmentAmount", reader)
                // For example, a body of {"monthlyInstallmentAmount": 1200} leaves financeAmount,
                // processingFee and monthlyProcessingFee as null, and construction still succeeds.
                1 -> financeAmount = nullableBigDecimalAdapter.fromJson(reader)
                2 -> processingFee = nullableBigDecimalAdapter.fromJson(reader)
                3 -> monthlyProcessingFee = nullableBigDecimalAdapter.fromJson(reader)
                -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  // Skipping both the name and the value keeps the reader positioned on the next
                  // key.
                  reader.skipValue()
                }
              }
            }
            reader.endObject()
            // Only the required amount can throw missingProperty here; the optional locals pass
            // through whether or not their keys appeared.
            return MarketingConfirmVasPlanResponse(
                monthlyInstallmentAmount = monthlyInstallmentAmount ?:
                    throw Util.missingProperty("monthlyInstallmentAmount", "monthlyInstallmentAmount", reader),
                financeAmount = financeAmount,
                processingFee = processingFee,
                monthlyProcessingFee = monthlyProcessingFee
                )
          }

          override fun toJson(writer: JsonWriter, value: MarketingConfirmVasPlanResponse?) {
            if (value == null) {
              // A null response has to go through nullSafe; this adapter only writes objects.
              throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
            writer.beginObject()
            writer.name("monthlyInstallmentAmount")
            bigDecimalAdapter.toJson(writer, value.monthlyInstallmentAmount)
            writer.name("financeAmount")
            nullableBigDecimalAdapter.toJson(writer, value.financeAmount)
            writer.name("processingFee")
            nullableBigDecimalAdapter.toJson(writer, value.processingFee)
            writer.name("monthlyProcessingFee")
            nullableBigDecimalAdapter.toJson(writer, value.monthlyProcessingFee)
            writer.endObject()
          }

          override fun toString(): String = buildString(53) {
              append("GeneratedJsonAdapter(").append("MarketingConfirmVasPlanResponse")
              append(')') }
        }
