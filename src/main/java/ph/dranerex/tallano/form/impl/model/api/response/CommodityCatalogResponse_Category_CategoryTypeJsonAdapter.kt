/*
 * Reads and writes CommodityCatalogResponse.Category.CategoryType as a JSON object with the keys
 * code, name and models. The constructor fetches a String adapter and a List<Type> adapter from
 * Moshi once. fromJson streams the keys into locals and builds the value only after endObject.
 * toJson writes the three keys back in a fixed order.
 */
package ph.dranerex.tallano.form.impl.model.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import ph.dranerex.tallano.form.impl.model.api.response.CommodityCatalogResponse.Type

@Suppress("LongLine", "FunctionParameterNaming")
internal class CommodityCatalogResponse_Category_CategoryTypeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CommodityCatalogResponse.Category.CategoryType>() {
    /**
     * The order of the keys sets the indices that selectName returns: code is 0, name is 1 and
     * models is 2, so reordering them here without changing the when below would swap fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "name", "models")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
            String::class.java,
            emptySet(),
            "code",
    )

    /**
     * Whatever adapter Moshi resolves for Type decodes each element, and the nullable declaration
     * lets models be absent or null.
     */
    private val nullableListOfTypeAdapter: JsonAdapter<List<Type>?> =
            moshi.adapter(
                    Types.newParameterizedType(
                            List::class.java,
                            Type::class.java
                    ),
                    emptySet(),
                    "models",
            )

    override fun fromJson(reader: JsonReader): CommodityCatalogResponse.Category.CategoryType {
        var code: String? = null
        var name: String? = null
        var models: List<Type>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, since each branch simply reassigns its
            // local.
            when (reader.selectName(options)) {
                0 -> code = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("code", "code", reader)
                1 -> name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> models = nullableListOfTypeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required keys are checked only after the whole object is read, so {"code":"A"} fails
        // here for the missing name, while an absent models just stays null.
        return CommodityCatalogResponse.Category.CategoryType(
                code = code ?: throw Util.missingProperty("code", "code", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                models = models
        )
    }

    override fun toJson(writer: JsonWriter,
            value: CommodityCatalogResponse.Category.CategoryType?) {
        // Null input is rejected rather than written as JSON null; callers who need that must use
        // the nullSafe wrapper that the message names.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("models")
        nullableListOfTypeAdapter.toJson(writer, value.models)
        writer.endObject()
    }

    /**
     * Capacity 68 is the exact length: 21 characters of prefix, 46 of type name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String =
            buildString(68) {
                append("GeneratedJsonAdapter(")
                append("CommodityCatalogResponse.Category.CategoryType")
                append(')')
            }
}
