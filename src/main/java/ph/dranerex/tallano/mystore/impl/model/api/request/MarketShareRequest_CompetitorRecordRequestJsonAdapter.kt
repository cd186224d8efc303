/*
 * Converts MarketShareRequest.CompetitorRecordRequest to and from JSON with Moshi, in the same way
 * as the outer request adapter. One nullable string adapter serves both code and name, and a list
 * adapter reads and writes details element by element. fromJson accepts keys in any order, skips
 * unknown ones and lets the last duplicate win. Only details is required, and toJson writes code,
 * name and details in that order.
 */
package ph.dranerex.tallano.mystore.impl.model.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class MarketShareRequest_CompetitorRecordRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<MarketShareRequest.CompetitorRecordRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "name", "details")

  /**
   * This one adapter is reused for both code and name, since both fields are String?.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  private val listOfCompetitorStatusRecordRequestAdapter:
      JsonAdapter<List<MarketShareRequest.CompetitorRecordRequest.CompetitorStatusRecordRequest>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
          MarketShareRequest.CompetitorRecordRequest.CompetitorStatusRecordRequest::class.java),
          emptySet(), "details")

  /**
   * If the JSON is not an object, beginObject throws before any field is read.
   */
  override fun fromJson(reader: JsonReader): MarketShareRequest.CompetitorRecordRequest {
    reader.beginObject()
    var code: String? = null
    var name: String? = null
    var details: List<MarketShareRequest.CompetitorRecordRequest.CompetitorStatusRecordRequest>? =
        null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // code and name become null whether the key is absent or explicitly null.
        0 -> code = nullableStringAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        // An explicit "details": null fails right away, while an empty array is accepted and gives
        // an empty list.
        2 -> details = listOfCompetitorStatusRecordRequestAdapter.fromJson(reader) ?: throw
            unexpectedNull("details", "details", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole unknown value, including a nested object or array, so the
          // loop resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If details never appeared, construction throws a missing-property error after the whole
    // object has been read.
    return MarketShareRequest.CompetitorRecordRequest(
        code = code,
        name = name,
        details = details ?: throw missingProperty("details", "details", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MarketShareRequest.CompetitorRecordRequest?) {
    // Only non-null records are accepted. A null element inside a competitors list reaches this
    // check unless the adapter is wrapped with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("details")
    listOfCompetitorStatusRecordRequestAdapter.toJson(writer, value_.details)
    writer.endObject()
  }

  override fun toString(): String = buildString(64) {
    append("GeneratedJsonAdapter(")
    append("MarketShareRequest.CompetitorRecordRequest")
    append(')')
  }
}
