/*
 * Reads and writes RealCommodityCatalogResponse as a JSON object with the single key
 * commodityCatalogList. It hands the nested value to the CommodityCatalogResponse adapter obtained
 * from Moshi.
 */
package ph.dranerex.tallano.form.impl.model.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

// Code in this file is taken as is from the json adapter plugin
@Suppress("Unchecked_Cast")
class RealCommodityCatalogResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RealCommodityCatalogResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("commodityCatalogList")

  /**
   * The nested object is parsed entirely by this delegate, so its own required fields and errors
   * surface through this adapter's fromJson.
   */
  private val commodityCatalogResponseAdapter: JsonAdapter<CommodityCatalogResponse> =
      moshi.adapter<CommodityCatalogResponse>(
      CommodityCatalogResponse::class.java, emptySet(),
      "commodityCatalogList"
  )

  override fun fromJson(reader: JsonReader): RealCommodityCatalogResponse {
    reader.beginObject()
    var commodityCatalogList: CommodityCatalogResponse? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Both a JSON null here and an absent key end in an exception, so the wrapper is never
        // built without a catalog.
        0 -> commodityCatalogList = commodityCatalogResponseAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("commodityCatalogList", "commodityCatalogList", reader)
        -1 -> {
          // Unknown keys are skipped by name and value, so extra fields in the response are
          // ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RealCommodityCatalogResponse(
        commodityCatalogList = commodityCatalogList ?:
            throw Util.missingProperty("commodityCatalogList", "commodityCatalogList", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RealCommodityCatalogResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("commodityCatalogList")
    commodityCatalogResponseAdapter.toJson(writer, value_.commodityCatalogList)
    writer.endObject()
  }

  /**
   * 50 is the exact length: 21 prefix characters, 28 for the class name and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(50) {
    append("GeneratedJsonAdapter(").append("RealCommodityCatalogResponse").append(')')
  }
}
