/*
 * Converts ErrorMessage to and from JSON. It reads only the message key, skips every other key and
 * writes message as the object's single field.
 */
package ph.dranerex.tallano.exceptions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ErrorMessageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ErrorMessage>() {
    private val options: JsonReader.Options = JsonReader.Options.of("message")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "message")

    /**
     * A missing message key leaves message null. No presence mask is needed because the property
     * has no default, so the constructor is called directly.
     */
    override fun fromJson(reader: JsonReader): ErrorMessage {
        var message: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    message = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ErrorMessage(
                message = message
        )
    }

    override fun toJson(writer: JsonWriter, value: ErrorMessage?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.endObject()
    }

    /**
     * 34 is the exact length of GeneratedJsonAdapter(ErrorMessage).
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ErrorMessage").append(')')
    }
}
