/*
 * Converts RealConfirmVasPlanResponse to and from JSON, with three required fields and six
 * optional amounts. fromJson fills local variables as keys arrive in any order and ignores unknown
 * keys. It checks presence only after the object is closed, and only for offerCode, services and
 * monthlyInstallmentAmount. The services list is delegated to a parameterized list adapter, so
 * each element goes through whatever VasResponse adapter Moshi supplies. toJson always emits all
 * nine keys in declaration order.
 */
package ph.dranerex.tallano.form.impl.model.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

// Code in this file is taken as is from the json adapter plugin
@Suppress("Unchecked_Cast")
class RealConfirmVasPlanResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RealConfirmVasPlanResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "offerCode", "services", "goodsPrice", "specialDiscount", "discountedGoodsPrice",
      "monthlyInstallmentAmount", "financeAmount", "processingFee", "monthlyProcessingFee")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
      String::class.java, emptySet(),
      "offerCode"
  )

  /**
   * Types.newParameterizedType describes List<VasResponse>, so Moshi returns a list adapter rather
   * than a single-object adapter.
   */
  private val listOfVasResponseAdapter: JsonAdapter<List<VasResponse>> =
      moshi.adapter<List<VasResponse>>(
      Types.newParameterizedType(List::class.java, VasResponse::class.java),
      emptySet(), "services"
  )

  /**
   * Both BigDecimal adapters are requested with the same type; only fromJson's null checks tell
   * required amounts apart from optional ones.
   */
  private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> = moshi.adapter<BigDecimal?>(
      BigDecimal::class.java, emptySet(),
      "goodsPrice"
  )

  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter<BigDecimal>(
      BigDecimal::class.java, emptySet(),
      "monthlyInstallmentAmount"
  )

  override fun fromJson(reader: JsonReader): RealConfirmVasPlanResponse {
    reader.beginObject()
    var offerCode: String? = null
    var services: List<VasResponse>? = null
    var goodsPrice: BigDecimal? = null
    var specialDiscount: BigDecimal? = null
    var discountedGoodsPrice: BigDecimal? = null
    var monthlyInstallmentAmount: BigDecimal? = null
    var financeAmount: BigDecimal? = null
    var processingFee: BigDecimal? = null
    var monthlyProcessingFee: BigDecimal? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> offerCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offerCode",
            "offerCode", reader)
        1 -> services = listOfVasResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("services", "services", reader)
        // Optional amounts accept JSON null and stay null when the key is absent, so neither case
        // throws.
        2 -> goodsPrice = nullableBigDecimalAdapter.fromJson(reader)
        3 -> specialDiscount = nullableBigDecimalAdapter.fromJson(reader)
        4 -> discountedGoodsPrice = nullableBigDecimalAdapter.fromJson(reader)
        // A JSON null for the monthly installment throws here, while a missing key throws later in
        // the constructor call.
        5 -> monthlyInstallmentAmount = bigDecimalAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("monthlyInstallmentAmount",
            "monthlyInstallmentAmount", reader)
        6 -> financeAmount = nullableBigDecimalAdapter.fromJson(reader)
        7 -> processingFee = nullableBigDecimalAdapter.fromJson(reader)
        8 -> monthlyProcessingFee = nullableBigDecimalAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only the three required fields are checked. For example, an object with offerCode "A", an
    // empty services array and monthlyInstallmentAmount 1 builds a response whose six other
    // amounts are null.
    return RealConfirmVasPlanResponse(
        offerCode = offerCode ?: throw Util.missingProperty("offerCode", "offerCode", reader),
        services = services ?: throw Util.missingProperty("services", "services", reader),
        goodsPrice = goodsPrice,
        specialDiscount = specialDiscount,
        discountedGoodsPrice = discountedGoodsPrice,
        monthlyInstallmentAmount = monthlyInstallmentAmount ?:
            throw Util.missingProperty("monthlyInstallmentAmount", "monthlyInstallmentAmount",
            reader),
        financeAmount = financeAmount,
        processingFee = processingFee,
        monthlyProcessingFee = monthlyProcessingFee
    )
  }

  override fun toJson(writer: JsonWriter, value_: RealConfirmVasPlanResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("offerCode")
    stringAdapter.toJson(writer, value_.offerCode)
    writer.name("services")
    // Each service is serialized by the same list adapter used when reading, so the services key
    // is always written as an array.
    listOfVasResponseAdapter.toJson(writer, value_.services)
    writer.name("goodsPrice")
    nullableBigDecimalAdapter.toJson(writer, value_.goodsPrice)
    writer.name("specialDiscount")
    nullableBigDecimalAdapter.toJson(writer, value_.specialDiscount)
    writer.name("discountedGoodsPrice")
    nullableBigDecimalAdapter.toJson(writer, value_.discountedGoodsPrice)
    writer.name("monthlyInstallmentAmount")
    bigDecimalAdapter.toJson(writer, value_.monthlyInstallmentAmount)
    writer.name("financeAmount")
    nullableBigDecimalAdapter.toJson(writer, value_.financeAmount)
    writer.name("processingFee")
    nullableBigDecimalAdapter.toJson(writer, value_.processingFee)
    writer.name("monthlyProcessingFee")
    nullableBigDecimalAdapter.toJson(writer, value_.monthlyProcessingFee)
    writer.endObject()
  }

  /**
   * 48 is the exact length: 21 prefix characters, 26 for the class name and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(48) {
    append("GeneratedJsonAdapter(").append("RealConfirmVasPlanResponse").append(')')
  }
}
