/*
 * Maps UpdateProfileStatusResponse to and from a JSON object with two required fields, a status
 * string and a hasClockedOut boolean. fromJson collects both values, in any order, into nullable
 * locals and skips unknown names. It builds the class only after the object is closed. toJson
 * writes status first, then hasClockedOut. A string adapter and a boolean adapter from Moshi are
 * created once per adapter instance.
 */
package ph.dranerex.tallano.core.chat.core.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class UpdateProfileStatusResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdateProfileStatusResponse>() {
    /**
     * Option indexes 0 and 1 are the branches in fromJson, so the order of names here must match
     * them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "hasClockedOut")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "status")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "hasClockedOut")

    public override fun fromJson(reader: JsonReader): UpdateProfileStatusResponse {
        var status: String? = null
        var hasClockedOut: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> status = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("status", "status", reader)

                1 -> hasClockedOut = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("hasClockedOut", "hasClockedOut", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If either field is absent, for example in {"status":"away"}, the missing one throws here
        // and no object is built.
        return UpdateProfileStatusResponse(
            status = status ?: throw Util.missingProperty("status", "status", reader),
            hasClockedOut = hasClockedOut ?: throw Util.missingProperty("hasClockedOut", "hasClockedOut",
                    reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: UpdateProfileStatusResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("hasClockedOut")
        booleanAdapter.toJson(writer, value_.hasClockedOut)
        writer.endObject()
    }

    /**
     * 49 is the exact length of the built text: 21 for the prefix, 27 for the class name and 1 for
     * the closing parenthesis.
     */
    public override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("UpdateProfileStatusResponse").append(')')
    }
}
