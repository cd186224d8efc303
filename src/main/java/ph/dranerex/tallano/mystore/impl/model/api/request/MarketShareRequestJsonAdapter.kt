/*
 * Converts MarketShareRequest to and from JSON through Moshi. The constructor gets one delegate
 * adapter per distinct field type from the given Moshi instance, and competitors and others share
 * a single list adapter. fromJson reads keys in any order into local variables and builds the
 * object only after the closing brace. A required field given as explicit null fails as soon as it
 * is read, while one that never appears fails when the object is built. toJson writes all eight
 * names in a fixed order.
 */
package ph.dranerex.tallano.mystore.impl.model.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.math.BigDecimal
import java.time.LocalDate

class MarketShareRequestJsonAdapter(moshi: Moshi) : JsonAdapter<MarketShareRequest>() {
  /**
   * The order of these names must match the when branches in fromJson: selectName returns the
   * matched index, so "dtimePeriod" gives 3, and it returns -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("marketShareId", "status",
      "isConfidential", "dtimePeriod", "totalRetailSalesAmount", "shares", "competitors", "others")

  /**
   * javaObjectType asks for the boxed Long, so a JSON null can be read into the nullable
   * marketShareId.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "marketShareId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "status")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isConfidential")

  private val localDateAdapter: JsonAdapter<LocalDate> = moshi.adapter(LocalDate::class.java,
      emptySet(), "dtimePeriod")

  private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
      moshi.adapter(BigDecimal::class.java, emptySet(), "totalRetailSalesAmount")

  /**
   * The parameterized List type makes Moshi return a list adapter that reads each element with the
   * MarketValueRequest adapter.
   */
  private val listOfMarketValueRequestAdapter: JsonAdapter<List<MarketShareRequest.MarketValueRequest>>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
          MarketShareRequest.MarketValueRequest::class.java), emptySet(), "shares")

  private val listOfCompetitorRecordRequestAdapter: JsonAdapter<List<MarketShareRequest.CompetitorRecordRequest>>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
          MarketShareRequest.CompetitorRecordRequest::class.java), emptySet(), "competitors")

  override fun fromJson(reader: JsonReader): MarketShareRequest {
    reader.beginObject()
    // Each local stays null until its key is read. Nullable fields therefore cannot tell an absent
    // key from an explicit null.
    var marketShareId: Long? = null
    var status: String? = null
    var isConfidential: Boolean? = null
    var dtimePeriod: LocalDate? = null
    var totalRetailSalesAmount: BigDecimal? = null
    var shares: List<MarketShareRequest.MarketValueRequest>? = null
    var competitors: List<MarketShareRequest.CompetitorRecordRequest>? = null
    var others: List<MarketShareRequest.CompetitorRecordRequest>? = null
    // If a key appears twice, the later assignment overwrites the earlier one, so the last value
    // wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> marketShareId = nullableLongAdapter.fromJson(reader)
        // An explicit "status": null throws a JsonDataException that names the field and the
        // reader path. It does not fall through to the missing-property check.
        1 -> status = stringAdapter.fromJson(reader) ?: throw unexpectedNull("status", "status",
            reader)
        2 -> isConfidential = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
            "isConfidential", "isConfidential", reader)
        3 -> dtimePeriod = localDateAdapter.fromJson(reader) ?: throw unexpectedNull("dtimePeriod",
            "dtimePeriod", reader)
        // Both nullable fields accept an explicit null and an absent key alike.
        4 -> totalRetailSalesAmount = nullableBigDecimalAdapter.fromJson(reader)
        5 -> shares = listOfMarketValueRequestAdapter.fromJson(reader) ?: throw unexpectedNull(
            "shares", "shares", reader)
        6 -> competitors = listOfCompetitorRecordRequestAdapter.fromJson(reader)
            ?: throw unexpectedNull("competitors", "competitors", reader)
        // others is read with the same adapter as competitors, because both are lists of
        // CompetitorRecordRequest.
        7 -> others = listOfCompetitorRecordRequestAdapter.fromJson(reader) ?: throw unexpectedNull(
            "others", "others", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader on the next name, so unknown
          // keys are ignored and do not cause an error.
          reader.skipValue()
        }
      }
    }
    // The object is closed before construction, so a missing field is reported only after all keys
    // have been seen.
    reader.endObject()
    // Required fields are checked in argument order. If both status and shares are missing, the
    // error names status.
    return MarketShareRequest(
        marketShareId = marketShareId,
        status = status ?: throw missingProperty("status", "status", reader),
        isConfidential = isConfidential ?: throw missingProperty("isConfidential", "isConfidential",
            reader),
        dtimePeriod = dtimePeriod ?: throw missingProperty("dtimePeriod", "dtimePeriod", reader),
        totalRetailSalesAmount = totalRetailSalesAmount,
        shares = shares ?: throw missingProperty("shares", "shares", reader),
        competitors = competitors ?: throw missingProperty("competitors", "competitors", reader),
        others = others ?: throw missingProperty("others", "others", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MarketShareRequest?) {
    // Only non-null values are accepted. To write a null request, the caller wraps this adapter
    // with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("marketShareId")
    // The nullable fields go through nullable adapters. Whether a null value is written as null or
    // dropped along with its name depends on the writer's serializeNulls setting.
    nullableLongAdapter.toJson(writer, value_.marketShareId)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("isConfidential")
    booleanAdapter.toJson(writer, value_.isConfidential)
    writer.name("dtimePeriod")
    localDateAdapter.toJson(writer, value_.dtimePeriod)
    writer.name("totalRetailSalesAmount")
    nullableBigDecimalAdapter.toJson(writer, value_.totalRetailSalesAmount)
    writer.name("shares")
    listOfMarketValueRequestAdapter.toJson(writer, value_.shares)
    writer.name("competitors")
    listOfCompetitorRecordRequestAdapter.toJson(writer, value_.competitors)
    writer.name("others")
    listOfCompetitorRecordRequestAdapter.toJson(writer, value_.others)
    writer.endObject()
  }

  /**
   * The 40 only sets the builder's starting capacity. It does not limit the length of the string.
   */
  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(")
    append("MarketShareRequest")
    append(')')
  }
}
