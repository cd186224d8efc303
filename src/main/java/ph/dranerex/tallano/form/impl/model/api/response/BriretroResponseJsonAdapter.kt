/*
 * Converts between a JSON object holding "code" and "name" strings and a BriretroResponse, in both
 * directions, with one String adapter from the given Moshi instance serving both fields. fromJson
 * reads the object key by key and builds the result only after the object closes. toJson writes
 * both keys in a fixed order.
 */
package ph.dranerex.tallano.form.impl.model.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

/**
 * Adapter for [BriretroResponse].
 */
public class BriretroResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BriretroResponse>() {

    /**
     * The when branches in fromJson depend on this order, because selectName returns 0 for "code",
     * 1 for "name" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "name")
    
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")

    override fun toString(): String = "GeneratedJsonAdapter(BriretroResponse)"

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): BriretroResponse {
        reader.beginObject()

        var code: String? = null
        var name: String? = null

        while (reader.hasNext()) {
            // An explicit JSON null for either field throws at once, while an absent key is only
            // reported after the loop; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
                -1 -> {
                    // Unknown field, skip.
                    reader.skipName()
                    // skipValue passes over the whole value of an unknown key, including nested
                    // objects or arrays, so reading resumes at the next key.
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // The check order decides the error, so an object with neither key reports "code" as
        // missing.
        if (code == null) {
            throw Util.missingProperty("code", "code", reader)
        } else if (name == null) {
            throw Util.missingProperty("name", "name", reader)
        } else {
            return BriretroResponse(code, name)
        }
    }

    @Suppress("ReplaceJavaStaticMethodWithKotlinAnalog")
    override fun toJson(writer: JsonWriter, value: BriretroResponse?) {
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
}
