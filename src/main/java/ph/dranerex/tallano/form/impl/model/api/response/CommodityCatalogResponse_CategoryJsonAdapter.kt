/*
 * Converts between JSON objects and CommodityCatalogResponse.Category values for Moshi, sitting
 * between the catalog adapter above and the CategoryType elements below. One String adapter serves
 * code and name, and a list adapter obtained from the same Moshi handles the types array. All
 * three fields are required. fromJson treats an explicit null and an absent key as separate
 * errors, and toJson writes code, name and types in that order.
 */
package ph.dranerex.tallano.form.impl.model.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CommodityCatalogResponse_CategoryJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CommodityCatalogResponse.Category>() {
    /**
     * Indices 0, 1 and 2 match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "name", "types")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(
            String::class.java,
            emptySet(),
            "code",
        )

    private val listOfCategoryTypeAdapter: JsonAdapter<List<CommodityCatalogResponse.Category.CategoryType>> =
        moshi.adapter<List<CommodityCatalogResponse.Category.CategoryType>>(
            Types.newParameterizedType(List::class.java, CommodityCatalogResponse.Category.CategoryType::class.java),
            emptySet(),
            "types",
        )

    override fun fromJson(reader: JsonReader): CommodityCatalogResponse.Category {
        var code: String? = null
        var name: String? = null
        // The local is named types_, and errors report it beside the JSON key "types"; the first
        // argument to Util names the property side and the second names the key.
        var types_: List<CommodityCatalogResponse.Category.CategoryType>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    code =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("code", "code", reader)

                1 ->
                    name =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("name", "name", reader)

                // An empty array is accepted and yields an empty list; only null or an absent key
                // is an error.
                2 ->
                    types_ =
                        listOfCategoryTypeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("types_", "types", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject runs before validation, so a missing-field error is built with the reader
        // positioned after this object.
        reader.endObject()
        return CommodityCatalogResponse.Category(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            types = types_ ?: throw Util.missingProperty("types_", "types", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CommodityCatalogResponse.Category?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("types")
        // Nested CategoryType elements are written by the element adapter resolved through this
        // list adapter.
        listOfCategoryTypeAdapter.toJson(writer, value_.types)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CommodityCatalogResponse.Category)"
}
