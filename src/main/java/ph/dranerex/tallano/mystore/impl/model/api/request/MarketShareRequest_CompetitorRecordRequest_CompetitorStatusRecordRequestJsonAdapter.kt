/*
 * Reads and writes the competitor status record of a market share request as a JSON object with
 * four keys. fromJson collects each known key into a local and skips unknown ones. It also tracks
 * in a bit mask which of the two count keys were present. When both are present it calls the plain
 * constructor; otherwise it calls a reflectively found constructor that fills each absent count
 * from its declared default. toJson writes all four keys in a fixed order.
 */
package ph.dranerex.tallano.mystore.impl.model.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

public class MarketShareRequest_CompetitorRecordRequest_CompetitorStatusRecordRequestJsonAdapter(moshi: Moshi) : JsonAdapter<MarketShareRequest.CompetitorRecordRequest.CompetitorStatusRecordRequest>() {
  /**
   * selectName returns the index of a matched key in this list, so the when branches in fromJson
   * depend on this order; any other key yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("applicationType", "noOfApplications", "rejectedByHcCount", "totalAmount")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "applicationType")

  /**
   * One Int adapter serves both count fields, noOfApplications and rejectedByHcCount.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "noOfApplications")

  private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "totalAmount")

  @Volatile
  private var constructorRef: Constructor<MarketShareRequest.CompetitorRecordRequest.CompetitorStatusRecordRequest>? = null

  @Suppress("MagicNumber")
  override fun fromJson(reader: JsonReader): MarketShareRequest.CompetitorRecordRequest.CompetitorStatusRecordRequest {
    var applicationType: String? = null
    var noOfApplications: Int? = null
    var rejectedByHcCount: Int? = null
    var totalAmount: BigDecimal? = null
    // Starts with every bit set. Bits 1 and 2 stand for noOfApplications and rejectedByHcCount,
    // and a bit still set when the constructor runs tells it to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> applicationType = nullableStringAdapter.fromJson(reader)
        1 -> {
          noOfApplications = nullableIntAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null, so an explicit null is kept
          // rather than replaced by the default.
          mask0 = mask0 and 0xfffffffdu.toInt()
        }
        2 -> {
          rejectedByHcCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffbu.toInt()
        }
        3 -> totalAmount = nullableBigDecimalAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff9 has every bit set except 1 and 2, meaning both count keys were seen. For example,
    // a body with only noOfApplications leaves mask0 at 0xfffffffd, so the else branch runs with
    // bit 2 still set and rejectedByHcCount takes its default.
    return if (mask0 == 0xfffffff9.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      MarketShareRequest.CompetitorRecordRequest.CompetitorStatusRecordRequest(applicationType,
          noOfApplications, rejectedByHcCount, totalAmount)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<MarketShareRequest.CompetitorRecordRequest.CompetitorStatusRecordRequest> =
          this.constructorRef ?:
          MarketShareRequest.CompetitorRecordRequest.CompetitorStatusRecordRequest::class.java.getDeclaredConstructor(String::class.java,
              Int::class.javaObjectType, Int::class.javaObjectType, BigDecimal::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // The two trailing arguments, the mask and a null marker, match the last two parameter types
      // in the lookup above.
      localConstructor.newInstance(applicationType, noOfApplications, rejectedByHcCount,
          totalAmount, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter,
      value_: MarketShareRequest.CompetitorRecordRequest.CompetitorStatusRecordRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is written even when its value is null; whether null entries appear in the output
    // depends on the writer's serializeNulls setting.
    writer.name("applicationType")
    nullableStringAdapter.toJson(writer, value_.applicationType)
    writer.name("noOfApplications")
    nullableIntAdapter.toJson(writer, value_.noOfApplications)
    writer.name("rejectedByHcCount")
    nullableIntAdapter.toJson(writer, value_.rejectedByHcCount)
    writer.name("totalAmount")
    nullableBigDecimalAdapter.toJson(writer, value_.totalAmount)
    writer.endObject()
  }

  override fun toString(): String =
      buildString(94) {
          append("GeneratedJsonAdapter(").append("MarketShareRequest.CompetitorRecordRequest.CompetitorStatusRecordRequest").append(')')
      }
}
