/*
 * Reads any JSON object into a fresh TallanoResponse and writes it as an empty object {}. The
 * options list is empty, so selectName returns -1 for every key, and each name and value is
 * skipped. Input that is not an object fails at beginObject. Passing null to toJson throws rather
 * than writing null.
 */
package ph.dranerex.tallano.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TallanoResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<TallanoResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun fromJson(reader: JsonReader): TallanoResponse {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TallanoResponse()
    }

    override fun toJson(writer: JsonWriter, value_: TallanoResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("TallanoResponse").append(')')
    }
}
