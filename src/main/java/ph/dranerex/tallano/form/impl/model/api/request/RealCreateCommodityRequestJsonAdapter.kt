/*
 * Reads and writes RealCreateCommodityRequest as a JSON object with seven keys. fromJson stores
 * each known key in a local nullable variable and skips unknown keys. It then builds the object,
 * throwing if category, type, manufacturer, price or isZeroBundle is null or absent. modelCode and
 * modelName accept null and stay null when missing. toJson writes all seven names in one fixed
 * order, sending the two nullable fields through nullableStringAdapter.
 */
package ph.dranerex.tallano.form.impl.model.api.request

import java.math.BigDecimal
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RealCreateCommodityRequestJsonAdapter(moshi: Moshi) : JsonAdapter<RealCreateCommodityRequest>() {
    /**
     * Positions in this list are the indexes matched by the when branches in fromJson, so
     * reordering it means renumbering them; for example "price" is 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("category", "type", "manufacturer", "modelCode", "price", "isZeroBundle", "modelName")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "category")
    /**
     * Built from the same String class as stringAdapter, but its fromJson result is stored without
     * the null check applied to stringAdapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "modelCode")
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java, emptySet(), "price")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isZeroBundle")

    override fun toString(): String = "GeneratedJsonAdapter(RealCreateCommodityRequest)"

    override fun fromJson(reader: JsonReader): RealCreateCommodityRequest {
        var category: String? = null
        var type: String? = null
        var manufacturer: String? = null
        var modelCode: String? = null
        var price: BigDecimal? = null
        // Boxed so that "not seen yet" stays distinct from false; without this a missing
        // isZeroBundle could not be detected.
        var isZeroBundle: Boolean? = null
        var modelName: String? = null
        
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> category = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category", "category", reader)
                1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                2 -> manufacturer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("manufacturer", "manufacturer", reader)
                // No null check, so a JSON null and an absent key both leave modelCode null.
                3 -> modelCode = nullableStringAdapter.fromJson(reader)
                4 -> price = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
                5 -> isZeroBundle = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isZeroBundle", "isZeroBundle", reader)
                6 -> modelName = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked in constructor-argument order, so when both category and
        // price are absent the error names category.
        return RealCreateCommodityRequest(
            category = category ?: throw Util.missingProperty("category", "category", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            manufacturer = manufacturer ?: throw Util.missingProperty("manufacturer", "manufacturer", reader),
            modelCode = modelCode,
            price = price ?: throw Util.missingProperty("price", "price", reader),
            isZeroBundle = isZeroBundle ?: throw Util.missingProperty("isZeroBundle", "isZeroBundle", reader),
            modelName = modelName
        )
    }

    override fun toJson(writer: JsonWriter, value: RealCreateCommodityRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("category")
        stringAdapter.toJson(writer, value.category)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("manufacturer")
        stringAdapter.toJson(writer, value.manufacturer)
        writer.name("modelCode")
        // A null modelCode goes through nullableStringAdapter, and whether it appears in the
        // output depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.modelCode)
        writer.name("price")
        bigDecimalAdapter.toJson(writer, value.price)
        writer.name("isZeroBundle")
        booleanAdapter.toJson(writer, value.isZeroBundle)
        writer.name("modelName")
        nullableStringAdapter.toJson(writer, value.modelName)
        writer.endObject()
    }
}
