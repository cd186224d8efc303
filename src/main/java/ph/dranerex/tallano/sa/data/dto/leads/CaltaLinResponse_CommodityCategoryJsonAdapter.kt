/*
 * Reads and writes the nested CommodityCategory as a JSON object with optional code and name
 * strings, both handled by one nullable String adapter. fromJson accepts keys in any order,
 * ignores unknown ones and leaves an absent or null key as null, so missing data never makes it
 * fail; toJson writes both keys back under the same names.
 */
package ph.dranerex.tallano.sa.data.dto.leads

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import ph.dranerex.tallano.sa.data.dto.leads.CaltaLinResponse.CommodityCategory

class CaltaLinResponse_CommodityCategoryJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CommodityCategory>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code", "name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "code")

    /**
     * 57 is the exact length of "GeneratedJsonAdapter(CaltaLinResponse.CommodityCategory)".
     */
    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("CaltaLinResponse.CommodityCategory").append(')') }

    override fun fromJson(reader: JsonReader): CommodityCategory {
        var code: String? = null
        var name: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Branches 0 and 1 follow the order in options; a repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> code = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CommodityCategory(
            code = code,
            name = name
        )
    }

    /**
     * Only the outer value must be non-null; a null code or name is passed to the String adapter
     * as it is.
     */
    override fun toJson(writer: JsonWriter, value_: CommodityCategory?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)

        writer.endObject()
    }
}
