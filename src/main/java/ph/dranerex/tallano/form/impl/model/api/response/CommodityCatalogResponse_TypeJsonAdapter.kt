/*
 * Converts CommodityCatalogResponse.Type to and from a JSON object holding two required strings,
 * code and name. One String adapter, fetched from Moshi at construction, serves both keys.
 * fromJson collects them in any order and builds the value after endObject, and toJson writes them
 * back in a fixed order.
 */
package ph.dranerex.tallano.form.impl.model.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("LongLine", "FunctionParameterNaming")
internal class CommodityCatalogResponse_TypeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CommodityCatalogResponse.Type>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code", "name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
            String::class.java,
            emptySet(),
            "code",
    )

    override fun fromJson(reader: JsonReader): CommodityCatalogResponse.Type {
        var code: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected at once with the key's name, unlike an absent
                // key, which is reported only after the object ends.
                0 -> code = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("code", "code", reader)
                1 -> name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue also discards nested arrays or objects, so unknown keys of any
                    // shape are passed over.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CommodityCatalogResponse.Type(
                code = code ?: throw Util.missingProperty("code", "code", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter,
            value: CommodityCatalogResponse.Type?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    /**
     * Capacity 51 is 21 prefix characters, plus 29 for the type name, plus 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(51) {
            append("GeneratedJsonAdapter(")
            append("CommodityCatalogResponse.Type")
            append(')')
        }
}
