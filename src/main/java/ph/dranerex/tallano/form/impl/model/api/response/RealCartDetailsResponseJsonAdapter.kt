/*
 * Converts JSON to RealCartDetailsResponse and back, with one adapter per kind of value. Both
 * credit limits use a nullable BigDecimal adapter, maximumCommodityCount uses an Int adapter,
 * commodities uses a RealCommodity list adapter and isDevicePro uses a nullable Boolean adapter.
 * fromJson accepts keys in any order and skips unknown ones. It checks that the count and
 * commodities exist only once the object is closed. toJson writes all five keys in the options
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

class RealCartDetailsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<RealCartDetailsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("maximumCreditAmount",
      "maxMonthlyInst", "maximumCommodityCount", "commodities", "isDevicePro")

  /**
   * Shared by maximumCreditAmount and maxMonthlyInst. Because it is nullable, a JSON null or an
   * absent key leaves either limit null.
   */
  private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
      moshi.adapter(BigDecimal::class.java, emptySet(), "maximumCreditAmount")

  /**
   * Reads maximumCommodityCount as a whole number, so a value like 2.5 is not accepted by
   * JsonReader.nextInt.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "maximumCommodityCount")

  private val listOfRealCommodityAdapter:
      JsonAdapter<List<RealCartDetailsResponse.RealCommodity>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
          RealCartDetailsResponse.RealCommodity::class.java), emptySet(), "commodities")

  /**
   * javaObjectType selects java.lang.Boolean, so this adapter can return null for isDevicePro,
   * which the primitive boolean type could not.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isDevicePro")

  public override fun fromJson(reader: JsonReader): RealCartDetailsResponse {
    var maximumCreditAmount: BigDecimal? = null
    var maxMonthlyInst: BigDecimal? = null
    // Kept as Int? rather than Int so that after the loop a key that was never seen can be told
    // apart from a real 0.
    var maximumCommodityCount: Int? = null
    var commodities: List<RealCartDetailsResponse.RealCommodity>? = null
    var isDevicePro: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> maximumCreditAmount = nullableBigDecimalAdapter.fromJson(reader)
        1 -> maxMonthlyInst = nullableBigDecimalAdapter.fromJson(reader)
        2 -> maximumCommodityCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "maximumCommodityCount", "maximumCommodityCount", reader)
        // An empty commodities array is valid and gives an empty list. Only a null value or a
        // missing key fails.
        3 -> commodities = listOfRealCommodityAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "commodities", "commodities", reader)
        4 -> isDevicePro = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"maximumCommodityCount":3,"commodities":[]} builds with both amounts and
    // isDevicePro set to null. Dropping the count key instead throws a missing-property error
    // here.
    return RealCartDetailsResponse(
        maximumCreditAmount = maximumCreditAmount,
        maxMonthlyInst = maxMonthlyInst,
        maximumCommodityCount = maximumCommodityCount ?: throw
            Util.missingProperty("maximumCommodityCount", "maximumCommodityCount", reader),
        commodities = commodities ?: throw Util.missingProperty("commodities", "commodities",
            reader),
        isDevicePro = isDevicePro
    )
  }

  public override fun toJson(writer: JsonWriter, value: RealCartDetailsResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("maximumCreditAmount")
    nullableBigDecimalAdapter.toJson(writer, value.maximumCreditAmount)
    writer.name("maxMonthlyInst")
    nullableBigDecimalAdapter.toJson(writer, value.maxMonthlyInst)
    writer.name("maximumCommodityCount")
    intAdapter.toJson(writer, value.maximumCommodityCount)
    writer.name("commodities")
    listOfRealCommodityAdapter.toJson(writer, value.commodities)
    // Written even when null. Whether the key appears in the output is decided by the writer's
    // serializeNulls setting.
    writer.name("isDevicePro")
    nullableBooleanAdapter.toJson(writer, value.isDevicePro)
    writer.endObject()
  }

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("RealCartDetailsResponse").append(')') }
}
