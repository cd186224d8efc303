/*
 * Converts InstallmentPlanResponse.InstallmentPlan to and from JSON objects with Moshi. fromJson
 * reads keys in any order into local variables through per-type delegate adapters and rejects JSON
 * nulls for non-null properties. It also records in a bit mask which of the two defaulted
 * properties, isEnabled and minCashPaymentRate, were present. When both were present it calls the
 * primary constructor; otherwise it calls the defaults constructor reflectively and caches it in
 * constructorRef. toJson writes every property in a fixed order with the same delegates.
 */
package ph.dranerex.tallano.form.impl.model.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

@Suppress(
  "DEPRECATION",
  "unused",
)
class InstallmentPlanResponse_InstallmentPlanJsonAdapter(
  moshi: Moshi,
  ) : JsonAdapter<InstallmentPlanResponse.InstallmentPlan>() {
  /**
   * Key order here must match the when branches in fromJson: selectName returns the index of the
   * matched key in this list, so reordering or inserting a name without renumbering the branches
   * sends values to the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "variantCode",
      "offerCode", "offerId", "name", "productType", "paymentCondition", "preference", "terms",
      "interest", "isBest", "isEnabled", "minCashPaymentRate", "downpaymentAmount",
      "processingFee", "monthlyProcessingFee", "addOnRate", "goodsPrice", "specialDiscount",
      "discountedGoodsPrice", "financeAmount", "monthlyInstallmentAmount")

  /**
   * There is one delegate per Kotlin type and nullability, and each is shared by every property of
   * that type, such as stringAdapter for code, variantCode, offerCode and name; the last argument
   * only names a property for error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "code")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "offerId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "preference")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "interest")

  /**
   * javaObjectType requests the boxed Boolean adapter so that JSON null can be read, while
   * booleanAdapter below uses the primitive type.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isBest")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isEnabled")

  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "minCashPaymentRate")

  private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
      moshi.adapter(BigDecimal::class.java, emptySet(), "downpaymentAmount")

  /**
   * The defaults constructor is looked up once and reused. Volatile makes a value stored by one
   * thread visible to others, and a concurrent first lookup at most repeats the
   * getDeclaredConstructor call.
   */
  @Volatile
  private var constructorRef:
      Constructor<InstallmentPlanResponse.InstallmentPlan>? = null

  /**
   * 61 is only the builder's starting capacity; the text may be longer.
   */
  override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("InstallmentPlanResponse.InstallmentPlan").append(')')
      }

  /**
   * A null local means the key was not seen. A required key that is absent throws missingProperty
   * after the object ends, while a key present with JSON null throws unexpectedNull at once.
   */
  override fun fromJson(reader: JsonReader): InstallmentPlanResponse.InstallmentPlan {
    var code: String? = null
    var variantCode: String? = null
    var offerCode: String? = null
    var offerId: String? = null
    var name: String? = null
    var productType: String? = null
    var paymentCondition: String? = null
    var preference: Int? = null
    var terms: Int? = null
    var interest: Double? = null
    var isBest: Boolean? = null
    // Starts as false rather than null because the reflective constructor takes a primitive
    // boolean in this slot; when the key is absent, the mask bit makes the constructor ignore this
    // value and use the declared default.
    var isEnabled: Boolean? = false
    var minCashPaymentRate: BigDecimal? = null
    var downpaymentAmount: BigDecimal? = null
    var processingFee: BigDecimal? = null
    var monthlyProcessingFee: BigDecimal? = null
    var addOnRate: BigDecimal? = null
    var goodsPrice: BigDecimal? = null
    var specialDiscount: BigDecimal? = null
    var discountedGoodsPrice: BigDecimal? = null
    var financeAmount: BigDecimal? = null
    var monthlyInstallmentAmount: BigDecimal? = null
    // Starts with all bits set, and bit i stands for constructor parameter i. Reading a defaulted
    // property clears its bit, and only bits 11 (isEnabled) and 12 (minCashPaymentRate) are ever
    // cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // -1 marks an unknown key. A duplicate key is read again, and the last value wins.
      when (reader.selectName(options)) {
        0 -> {
          // code
          code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
              reader)
        }
        1 -> {
          // variantCode
          variantCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("variantCode",
              "variantCode", reader)
        }
        2 -> {
          // offerCode
          offerCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offerCode",
              "offerCode", reader)
        }
        // For nullable properties without defaults, an absent key and an explicit null both leave
        // null, so the two cases cannot be told apart after parsing.
        3 -> {
          // offerId
          offerId = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          // name
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        }
        5 -> {
          // productType
          productType = nullableStringAdapter.fromJson(reader)
        }
        6 -> {
          // paymentCondition
          paymentCondition = nullableStringAdapter.fromJson(reader)
        }
        7 -> {
          // preference
          preference = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preference",
              "preference", reader)
        }
        8 -> {
          // terms
          terms = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("terms", "terms", reader)
        }
        9 -> {
          // interest
          interest = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("interest",
              "interest", reader)
        }
        10 -> {
          // isBest
          isBest = nullableBooleanAdapter.fromJson(reader)
        }
        11 -> {
          // isEnabled
          isEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isEnabled",
              "isEnabled", reader)
          // Clears bit 11 (0x800): isEnabled was present, so its default must not be applied.
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          // minCashPaymentRate
          minCashPaymentRate = bigDecimalAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("minCashPaymentRate", "minCashPaymentRate", reader)
          // Clears bit 12 (0x1000) for minCashPaymentRate in the same way.
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          // downpaymentAmount
          downpaymentAmount = nullableBigDecimalAdapter.fromJson(reader)
        }
        14 -> {
          // processingFee
          processingFee = nullableBigDecimalAdapter.fromJson(reader)
        }
        15 -> {
          // monthlyProcessingFee
          monthlyProcessingFee = nullableBigDecimalAdapter.fromJson(reader)
        }
        16 -> {
          // addOnRate
          addOnRate = nullableBigDecimalAdapter.fromJson(reader)
        }
        17 -> {
          // goodsPrice
          goodsPrice = nullableBigDecimalAdapter.fromJson(reader)
        }
        18 -> {
          // specialDiscount
          specialDiscount = nullableBigDecimalAdapter.fromJson(reader)
        }
        19 -> {
          // discountedGoodsPrice
          discountedGoodsPrice = nullableBigDecimalAdapter.fromJson(reader)
        }
        20 -> {
          // financeAmount
          financeAmount = bigDecimalAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("financeAmount", "financeAmount", reader)
        }
        21 -> {
          // monthlyInstallmentAmount
          monthlyInstallmentAmount = bigDecimalAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("monthlyInstallmentAmount", "monthlyInstallmentAmount", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Runs after skipName because selectName leaves an unmatched name unconsumed; the
          // unknown key's value is skipped whole, including nested objects or arrays.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffe7ff is -1 with bits 11 and 12 cleared, meaning both defaulted keys were read. For
    // example, JSON with isEnabled but without minCashPaymentRate leaves mask0 at 0xfffff7ff,
    // which fails this test and takes the reflective branch. The non-null casts in the direct call
    // depend on this test passing.
    if (mask0 == 0xffffe7ff.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return InstallmentPlanResponse.InstallmentPlan(
        code = code ?: throw Util.missingProperty("code", "code", reader),
        variantCode = variantCode ?: throw Util.missingProperty("variantCode", "variantCode",
            reader),
        offerCode = offerCode ?: throw Util.missingProperty("offerCode", "offerCode", reader),
        offerId = offerId,
        name = name ?: throw Util.missingProperty("name", "name", reader),
        productType = productType,
        paymentCondition = paymentCondition,
        preference = preference ?: throw Util.missingProperty("preference", "preference", reader),
        terms = terms ?: throw Util.missingProperty("terms", "terms", reader),
        interest = interest ?: throw Util.missingProperty("interest", "interest", reader),
        isBest = isBest,
        isEnabled = isEnabled as Boolean,
        minCashPaymentRate = minCashPaymentRate as BigDecimal,
        downpaymentAmount = downpaymentAmount,
        processingFee = processingFee,
        monthlyProcessingFee = monthlyProcessingFee,
        addOnRate = addOnRate,
        goodsPrice = goodsPrice,
        specialDiscount = specialDiscount,
        discountedGoodsPrice = discountedGoodsPrice,
        financeAmount = financeAmount ?: throw Util.missingProperty("financeAmount",
            "financeAmount", reader),
        monthlyInstallmentAmount = monthlyInstallmentAmount ?: throw
            Util.missingProperty("monthlyInstallmentAmount", "monthlyInstallmentAmount", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor, which inserts the default values
      // for absent arguments
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          InstallmentPlanResponse.InstallmentPlan::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Double::class.javaPrimitiveType,
          Boolean::class.javaObjectType, Boolean::class.javaPrimitiveType, BigDecimal::class.java,
          BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
          BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
          BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Stored after the lookup so that later calls skip the reflection.
          this.constructorRef = it
        }
      // Arguments follow the declared parameter order, then mask0, then null for the
      // DefaultConstructorMarker slot. A set bit 11 or 12 in mask0 makes the constructor
      // substitute the default for isEnabled or minCashPaymentRate. Required properties are still
      // checked here, so a missing one throws the same missingProperty error as on the direct
      // path.
      return localConstructor.newInstance(
        code ?: throw Util.missingProperty("code", "code", reader),
        variantCode ?: throw Util.missingProperty("variantCode", "variantCode", reader),
        offerCode ?: throw Util.missingProperty("offerCode", "offerCode", reader),
        offerId,
        name ?: throw Util.missingProperty("name", "name", reader),
        productType,
        paymentCondition,
        preference ?: throw Util.missingProperty("preference", "preference", reader),
        terms ?: throw Util.missingProperty("terms", "terms", reader),
        interest ?: throw Util.missingProperty("interest", "interest", reader),
        isBest,
        isEnabled,
        minCashPaymentRate,
        downpaymentAmount,
        processingFee,
        monthlyProcessingFee,
        addOnRate,
        goodsPrice,
        specialDiscount,
        discountedGoodsPrice,
        financeAmount ?: throw Util.missingProperty("financeAmount", "financeAmount", reader),
        monthlyInstallmentAmount ?: throw
            Util.missingProperty("monthlyInstallmentAmount", "monthlyInstallmentAmount", reader),
        mask0,
        null
      )
    }
  }

  /**
   * Output keys match the names in options and use the same delegates as fromJson, so written
   * property types mirror what fromJson accepts.
   */
  override fun toJson(writer: JsonWriter, value: InstallmentPlanResponse.InstallmentPlan?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, nullable ones included; whether a null value appears as JSON null or
    // is dropped depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.name("variantCode")
    stringAdapter.toJson(writer, value.variantCode)
    writer.name("offerCode")
    stringAdapter.toJson(writer, value.offerCode)
    writer.name("offerId")
    nullableStringAdapter.toJson(writer, value.offerId)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("productType")
    nullableStringAdapter.toJson(writer, value.productType)
    writer.name("paymentCondition")
    nullableStringAdapter.toJson(writer, value.paymentCondition)
    writer.name("preference")
    intAdapter.toJson(writer, value.preference)
    writer.name("terms")
    intAdapter.toJson(writer, value.terms)
    writer.name("interest")
    doubleAdapter.toJson(writer, value.interest)
    writer.name("isBest")
    nullableBooleanAdapter.toJson(writer, value.isBest)
    writer.name("isEnabled")
    booleanAdapter.toJson(writer, value.isEnabled)
    writer.name("minCashPaymentRate")
    bigDecimalAdapter.toJson(writer, value.minCashPaymentRate)
    writer.name("downpaymentAmount")
    nullableBigDecimalAdapter.toJson(writer, value.downpaymentAmount)
    writer.name("processingFee")
    nullableBigDecimalAdapter.toJson(writer, value.processingFee)
    writer.name("monthlyProcessingFee")
    nullableBigDecimalAdapter.toJson(writer, value.monthlyProcessingFee)
    writer.name("addOnRate")
    nullableBigDecimalAdapter.toJson(writer, value.addOnRate)
    writer.name("goodsPrice")
    nullableBigDecimalAdapter.toJson(writer, value.goodsPrice)
    writer.name("specialDiscount")
    nullableBigDecimalAdapter.toJson(writer, value.specialDiscount)
    writer.name("discountedGoodsPrice")
    nullableBigDecimalAdapter.toJson(writer, value.discountedGoodsPrice)
    writer.name("financeAmount")
    bigDecimalAdapter.toJson(writer, value.financeAmount)
    writer.name("monthlyInstallmentAmount")
    bigDecimalAdapter.toJson(writer, value.monthlyInstallmentAmount)
    writer.endObject()
  }
}
