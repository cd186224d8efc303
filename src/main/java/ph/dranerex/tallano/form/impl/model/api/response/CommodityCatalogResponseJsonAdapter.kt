/*
 * Converts between JSON objects and CommodityCatalogResponse values for Moshi, and is where Moshi
 * enters the nested catalog tree. Its list adapters resolve the Category and Type element adapters
 * from the same Moshi, and the Category adapter in turn descends to CategoryType. All four fields
 * are required and non-null. fromJson gathers them in any key order, skips unrecognized keys along
 * with their values, and validates after the closing brace. toJson writes the four keys in a fixed
 * order.
 */
package ph.dranerex.tallano.form.impl.model.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CommodityCatalogResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CommodityCatalogResponse>() {
    /**
     * The order of these names fixes the indices 0 to 3 that the when branches in fromJson rely
     * on.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("briretroCode", "maxQuantity", "categories", "manufacturers")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(
            String::class.java,
            emptySet(),
            "briretroCode",
        )

    /**
     * Int::class.java is the primitive int, so the built-in adapter parses numbers with nextInt,
     * and a fractional or out-of-range value fails.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(
            Int::class.java,
            emptySet(),
            "maxQuantity",
        )

    /**
     * Resolving this list adapter also resolves the Category element adapter, so one call
     * deserializes the whole category tree.
     */
    private val listOfCategoryAdapter: JsonAdapter<List<CommodityCatalogResponse.Category>> =
        moshi.adapter<List<CommodityCatalogResponse.Category>>(
            Types.newParameterizedType(List::class.java, CommodityCatalogResponse.Category::class.java),
            emptySet(),
            "categories",
        )

    private val listOfTypeAdapter: JsonAdapter<List<CommodityCatalogResponse.Type>> =
        moshi.adapter<List<CommodityCatalogResponse.Type>>(
            Types.newParameterizedType(List::class.java, CommodityCatalogResponse.Type::class.java),
            emptySet(),
            "manufacturers",
        )

    override fun fromJson(reader: JsonReader): CommodityCatalogResponse {
        var briretroCode: String? = null
        var maxQuantity: Int? = null
        var categories: List<CommodityCatalogResponse.Category>? = null
        var manufacturers: List<CommodityCatalogResponse.Type>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys fall to -1 and are skipped with their whole value, so nested objects or
            // arrays under unrecognized names are ignored.
            when (reader.selectName(options)) {
                0 ->
                    briretroCode =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("briretroCode", "briretroCode", reader)

                1 ->
                    maxQuantity =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("maxQuantity", "maxQuantity", reader)

                2 ->
                    categories =
                        listOfCategoryAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("categories", "categories", reader)

                3 ->
                    manufacturers =
                        listOfTypeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("manufacturers", "manufacturers", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // For {"briretroCode":"x","maxQuantity":2,"categories":[]}, the loop ends with
        // manufacturers still null, so construction throws missingProperty for "manufacturers"
        // with the reader's path.
        reader.endObject()
        return CommodityCatalogResponse(
            briretroCode = briretroCode ?: throw Util.missingProperty("briretroCode", "briretroCode", reader),
            maxQuantity = maxQuantity ?: throw Util.missingProperty("maxQuantity", "maxQuantity", reader),
            categories = categories ?: throw Util.missingProperty("categories", "categories", reader),
            manufacturers = manufacturers ?: throw Util.missingProperty("manufacturers", "manufacturers", reader),
        )
    }

    /**
     * Repeated or reordered input keys make no difference to output, because the four keys are
     * written in this order from the object's current values.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: CommodityCatalogResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("briretroCode")
        stringAdapter.toJson(writer, value_.briretroCode)
        writer.name("maxQuantity")
        intAdapter.toJson(writer, value_.maxQuantity)
        writer.name("categories")
        listOfCategoryAdapter.toJson(writer, value_.categories)
        writer.name("manufacturers")
        listOfTypeAdapter.toJson(writer, value_.manufacturers)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CommodityCatalogResponse)"
}
