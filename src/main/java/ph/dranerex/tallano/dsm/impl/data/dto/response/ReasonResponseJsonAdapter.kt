/*
 * Reads and writes ReasonResponse as a JSON object with Moshi, and both id and text are mandatory.
 * fromJson keeps each property in a nullable local and throws as soon as a present key holds null.
 * It skips unknown keys, and after the loop it throws if either key never appeared. toJson writes
 * both keys in order.
 */
package ph.dranerex.tallano.dsm.impl.data.dto.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ReasonResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReasonResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "text")

    /**
     * Uses the primitive int type rather than a boxed, nullable one, because id must always be
     * present.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "text")

    public override fun fromJson(reader: JsonReader): ReasonResponse {
        reader.beginObject()
        var id: Int? = null
        var text: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader)
                    // A key present with JSON null fails here through unexpectedNull, which is a
                    // different error from the missingProperty raised after the loop for an absent
                    // key.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }

                1 -> {
                    text = stringAdapter.fromJson(reader)
                    if (text == null) {
                        throw Util.unexpectedNull("text", "text", reader)
                    }
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"id": 3} arrives here with text still null, so missingProperty is thrown
        // for text; {"id": 3, "text": "x", "extra": 1} succeeds and the extra key is ignored.
        return ReasonResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            text = text ?: throw Util.missingProperty("text", "text", reader)
        )
    }

    /**
     * Requires a non-null value; wrap this adapter with nullSafe() to write null.
     */
    public override fun toJson(writer: JsonWriter, value: ReasonResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)

        writer.name("text")
        stringAdapter.toJson(writer, value.text)

        writer.endObject()
    }

    public override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ReasonResponse").append(')')
    }
}
