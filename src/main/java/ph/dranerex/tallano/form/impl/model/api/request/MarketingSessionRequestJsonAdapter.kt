/*
 * Reads and writes MarketingSessionRequest as a JSON object with a single briretroCode string,
 * through a String adapter obtained from the given Moshi instance. fromJson skips unknown keys and
 * rejects a null or missing briretroCode.
 */
package ph.dranerex.tallano.form.impl.model.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MarketingSessionRequestJsonAdapter(moshi: Moshi) : JsonAdapter<MarketingSessionRequest>() {
    /**
     * Index 0 in selectName is briretroCode; every other name comes back as -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("briretroCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "briretroCode")

    override fun toString(): String = "GeneratedJsonAdapter(MarketingSessionRequest)"

    override fun fromJson(reader: JsonReader): MarketingSessionRequest {
        var briretroCode: String? = null
        
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails here with unexpectedNull; if the key appears twice, the
                // later value wins.
                0 -> briretroCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("briretroCode", "briretroCode", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached only once endObject has consumed the object, so a body without briretroCode
        // throws missingProperty here.
        return MarketingSessionRequest(
            briretroCode = briretroCode ?: throw Util.missingProperty("briretroCode", "briretroCode", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: MarketingSessionRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("briretroCode")
        stringAdapter.toJson(writer, value.briretroCode)
        writer.endObject()
    }
}
