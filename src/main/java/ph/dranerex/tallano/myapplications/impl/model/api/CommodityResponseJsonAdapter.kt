/*
 * Reads and writes CommodityResponse JSON, where all three string fields are required. fromJson
 * collects each value by option index into local variables. It rejects an explicit null as soon as
 * it is read, and a missing key only after the object closes. toJson writes the three keys in a
 * fixed order.
 */
package ph.dranerex.tallano.myapplications.impl.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

internal class CommodityResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CommodityResponse>() {
  /**
   * The indexes follow this order: typeName 0, manufacturer 1, modelName 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("typeName", "manufacturer",
      "modelName")

  /**
   * This single String adapter is reused for all three fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "typeName")

  override fun fromJson(reader: JsonReader): CommodityResponse {
    var typeName: String? = null
    var manufacturer: String? = null
    var modelName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws unexpectedNull, so a null never reaches the local variable.
        0 -> typeName = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("typeName", "typeName", reader)
        1 -> manufacturer = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("manufacturer", "manufacturer", reader)
        2 -> modelName = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("modelName", "modelName", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For input {"typeName":"Phone"} the loop ends with manufacturer still null, so construction
    // throws missingProperty for manufacturer.
    return CommodityResponse(
        typeName = typeName ?: throw Util.missingProperty("typeName", "typeName", reader),
        manufacturer = manufacturer ?: throw Util.missingProperty("manufacturer", "manufacturer",
            reader),
        modelName = modelName ?: throw Util.missingProperty("modelName", "modelName", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CommodityResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("typeName")
    stringAdapter.toJson(writer, value.typeName)
    writer.name("manufacturer")
    stringAdapter.toJson(writer, value.manufacturer)
    writer.name("modelName")
    stringAdapter.toJson(writer, value.modelName)
    writer.endObject()
  }

  /**
   * 39 is the exact length of the result: 21 + 17 + 1.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("CommodityResponse").append(')') }
}
