/*
 * Converts DocumentIdPropertiesResponse to and from JSON with Moshi. fromJson collects each of the
 * four keys into a nullable local, skipping unknown keys and letting a repeated key overwrite the
 * earlier value. It then builds the object once the closing brace is read. All four fields are
 * required: an explicit JSON null throws as soon as it is read, and an absent key throws when the
 * object is built. toJson writes the four keys in a fixed order.
 */
package ph.dranerex.tallano.form.impl.model.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class DocumentIdPropertiesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DocumentIdPropertiesResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("regex", "docExpiry", "docNumber",
        "ocrRefill")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "regex")

    /**
     * Fetched under the docExpiry name but also reused for docNumber and ocrRefill.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "docExpiry")

    override fun fromJson(reader: JsonReader): DocumentIdPropertiesResponse {
        var regex: String? = null
        // The booleans are held as nullable so an absent key can be told apart from false, since
        // there is no default to fall back on.
        var docExpiry: Boolean? = null
        var docNumber: Boolean? = null
        var ocrRefill: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    regex = stringAdapter.fromJson(reader) ?: throw unexpectedNull("regex", "regex",
                        reader)
                }
                1 -> {
                    docExpiry = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("docExpiry",
                        "docExpiry", reader)
                }
                2 -> {
                    docNumber = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("docNumber",
                        "docNumber", reader)
                }
                3 -> {
                    ocrRefill = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("ocrRefill",
                        "ocrRefill", reader)
                }
                else -> {
                }
            }
        }

        reader.endObject()
        // Checks run in argument order, so with regex and docNumber both missing, the error names
        // regex.
        return DocumentIdPropertiesResponse(
            regex = regex ?: throw missingProperty("regex", "regex", reader),
            docExpiry = docExpiry ?: throw missingProperty("docExpiry", "docExpiry", reader),
            docNumber = docNumber ?: throw missingProperty("docNumber", "docNumber", reader),
            ocrRefill = ocrRefill ?: throw missingProperty("ocrRefill", "ocrRefill", reader)
        )
    }

    /**
     * Null input throws instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: DocumentIdPropertiesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("regex")
        stringAdapter.toJson(writer, value_.regex)
        writer.name("docExpiry")
        booleanAdapter.toJson(writer, value_.docExpiry)
        writer.name("docNumber")
        booleanAdapter.toJson(writer, value_.docNumber)
        writer.name("ocrRefill")
        booleanAdapter.toJson(writer, value_.ocrRefill)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DocumentIdPropertiesResponse)"
}
