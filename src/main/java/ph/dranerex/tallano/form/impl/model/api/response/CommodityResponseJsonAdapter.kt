/*
 * Maps CommodityResponse to and from a JSON object whose three keys, typeName, manufacturer and
 * modelName, are all required strings. A single String adapter from Moshi handles every key.
 * fromJson reads the keys in whatever order they arrive and checks that all are present only after
 * endObject. toJson emits them in the order of the constructor parameters.
 */
package ph.dranerex.tallano.form.impl.model.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("LongLine", "FunctionParameterNaming")
internal class CommodityResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CommodityResponse>() {
    /**
     * The indices follow this order: typeName is 0, manufacturer is 1 and modelName is 2, matching
     * the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "typeName",
            "manufacturer",
            "modelName",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
            String::class.java,
            emptySet(),
            "typeName",
    )

    override fun fromJson(reader: JsonReader): CommodityResponse {
        var typeName: String? = null
        var manufacturer: String? = null
        var modelName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> typeName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("typeName", "typeName", reader)
                1 -> manufacturer = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("manufacturer", "manufacturer", reader)
                2 -> modelName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("modelName", "modelName", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in parameter order, so an object lacking both manufacturer and modelName
        // reports only manufacturer.
        return CommodityResponse(
                typeName = typeName ?: throw Util.missingProperty("typeName", "typeName", reader),
                manufacturer = manufacturer ?: throw Util.missingProperty("manufacturer", "manufacturer", reader),
                modelName = modelName ?: throw Util.missingProperty("modelName", "modelName", reader)
        )
    }

    /**
     * Null input throws instead of producing JSON null; wrapping the adapter with nullSafe is the
     * way to allow it.
     */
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
     * Capacity 39 is 21 prefix characters, plus 17 for CommodityResponse, plus 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(")
            append("CommodityResponse")
            append(')')
        }
}
