/*
 * Converts ApplicationDetailsResponse to and from JSON. fromJson matches each key against the
 * options table, hands its value to that field's adapter and keeps the results in local variables
 * until the object closes; only then is the response built. toJson writes all five keys in a fixed
 * order through the same adapters.
 */
package ph.dranerex.tallano.myapplications.impl.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

internal class ApplicationDetailsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApplicationDetailsResponse>() {
  /**
   * The key order here fixes the indexes selectName returns: 0 is loanDetails, 4 is
   * immediateOffer, and -1 means a name not in the list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("loanDetails", "commodity",
      "transitionReason", "qwartaLabel", "immediateOffer")

  private val loanDetailsResponseAdapter: JsonAdapter<LoanDetailsResponse> =
      moshi.adapter<LoanDetailsResponse>(LoanDetailsResponse::class.java, emptySet(), "loanDetails")

  private val nullableCommodityResponseAdapter: JsonAdapter<CommodityResponse?> =
        moshi.adapter<CommodityResponse?>(CommodityResponse::class.java, emptySet(), "commodity")

  /**
   * One String adapter serves both transitionReason and qwartaLabel.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "transitionReason")

  private val nullableImmediateOfferResponseAdapter:
      JsonAdapter<ImmediateOfferResponse?> = moshi.adapter<ImmediateOfferResponse?>(ImmediateOfferResponse::class.java,
      emptySet(), "immediateOffer")

  override fun fromJson(reader: JsonReader): ApplicationDetailsResponse {
    // The locals start null so that an absent key can be told apart after the loop; if a key
    // repeats, the later value overwrites the earlier one.
    var loanDetails: LoanDetailsResponse? = null
    var commodity: CommodityResponse? = null
    var transitionReason: String? = null
    var qwartaLabel: String? = null
    var immediateOffer: ImmediateOfferResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for loanDetails fails here via unexpectedNull, while the four
        // nullable fields below accept null.
        0 -> loanDetails = loanDetailsResponseAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("loanDetails", "loanDetails", reader)
        1 -> commodity = nullableCommodityResponseAdapter.fromJson(reader)
        2 -> transitionReason = nullableStringAdapter.fromJson(reader)
        3 -> qwartaLabel = nullableStringAdapter.fromJson(reader)
        4 -> immediateOffer = nullableImmediateOfferResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped too, or the next selectName would land on a value instead of
          // a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing loanDetails key throws via missingProperty; the nullable fields simply stay null
    // when absent.
    return ApplicationDetailsResponse(
        loanDetails = loanDetails ?: throw Util.missingProperty("loanDetails", "loanDetails",
            reader),
        commodity = commodity,
        transitionReason = transitionReason,
        qwartaLabel = qwartaLabel,
        immediateOffer = immediateOffer
    )
  }

  override fun toJson(writer: JsonWriter, value: ApplicationDetailsResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("loanDetails")
    loanDetailsResponseAdapter.toJson(writer, value.loanDetails)
    writer.name("commodity")
    nullableCommodityResponseAdapter.toJson(writer, value.commodity)
    writer.name("transitionReason")
    nullableStringAdapter.toJson(writer, value.transitionReason)
    writer.name("qwartaLabel")
    nullableStringAdapter.toJson(writer, value.qwartaLabel)
    writer.name("immediateOffer")
    nullableImmediateOfferResponseAdapter.toJson(writer, value.immediateOffer)
    writer.endObject()
  }

  /**
   * 48 is the exact length of the result: 21 + 26 + 1.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ApplicationDetailsResponse").append(')') }
}
