/*
 * Converts RealCartDetailsResponse.RealCommodity to and from a JSON object with seven required
 * fields. The String, BigDecimal and primitive boolean adapters it delegates to are looked up from
 * Moshi once, at construction. fromJson collects values key by key into local nullable variables
 * and skips unknown keys. It builds the commodity only after the object is closed. toJson writes
 * the same seven keys in a fixed order.
 */
package ph.dranerex.tallano.form.impl.model.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

// Code in this file is taken as is from the json adapter plugin
@Suppress("Unchecked_Cast")
class RealCartDetailsResponse_RealCommodityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RealCartDetailsResponse.RealCommodity>() {
  /**
   * Each name's position here is the number matched in fromJson's when branches, so reordering or
   * inserting a name means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "type", "category", "manufacturer", "price", "isZeroBundle", "commodityUid", "modelName")

  /**
   * One String adapter serves type, category, manufacturer, commodityUid and modelName; the third
   * argument is only the field name Moshi reports if the lookup fails.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
      String::class.java, emptySet(),
      "type"
  )

  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter<BigDecimal>(
      BigDecimal::class.java, emptySet(),
      "price"
  )

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
      Boolean::class.javaPrimitiveType!!, emptySet(),
      "isZeroBundle"
  )

  override fun fromJson(reader: JsonReader): RealCartDetailsResponse.RealCommodity {
    reader.beginObject()
    var type: String? = null
    var category: String? = null
    var manufacturer: String? = null
    var price: BigDecimal? = null
    var isZeroBundle: Boolean? = null
    var commodityUid: String? = null
    var modelName: String? = null
    while (reader.hasNext()) {
      // selectName gives the index of a matching key or -1; a key repeated in the object simply
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field throws at once instead of being treated as an
        // absent key.
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> category = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category",
            "category", reader)
        2 -> manufacturer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "manufacturer", "manufacturer", reader)
        3 -> price = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price",
            "price", reader)
        4 -> isZeroBundle = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isZeroBundle", "isZeroBundle", reader)
        5 -> commodityUid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("commodityUid", "commodityUid", reader)
        6 -> modelName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("modelName", "modelName", reader)
        -1 -> {
          // On -1 the unmatched name has not been consumed, so both name and value must be skipped
          // to keep the reader positioned at the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its variable null and throws missingProperty here; for
    // example, an object without price fails even when the other six fields are present.
    return RealCartDetailsResponse.RealCommodity(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        category = category ?: throw Util.missingProperty("category", "category", reader),
        manufacturer = manufacturer ?: throw Util.missingProperty("manufacturer", "manufacturer",
            reader),
        price = price ?: throw Util.missingProperty("price", "price", reader),
        isZeroBundle = isZeroBundle
            ?: throw Util.missingProperty("isZeroBundle", "isZeroBundle", reader),
        commodityUid = commodityUid
            ?: throw Util.missingProperty("commodityUid", "commodityUid", reader),
        modelName = modelName ?: throw Util.missingProperty("modelName", "modelName", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RealCartDetailsResponse.RealCommodity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("category")
    stringAdapter.toJson(writer, value_.category)
    writer.name("manufacturer")
    stringAdapter.toJson(writer, value_.manufacturer)
    writer.name("price")
    bigDecimalAdapter.toJson(writer, value_.price)
    writer.name("isZeroBundle")
    booleanAdapter.toJson(writer, value_.isZeroBundle)
    writer.name("commodityUid")
    stringAdapter.toJson(writer, value_.commodityUid)
    writer.name("modelName")
    stringAdapter.toJson(writer, value_.modelName)
    writer.endObject()
  }

  /**
   * Capacity 59 is the exact length: 21 characters for the prefix with its opening parenthesis, 37
   * for the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(59) {
    append("GeneratedJsonAdapter(").append("RealCartDetailsResponse.RealCommodity").append(')')
  }
}
