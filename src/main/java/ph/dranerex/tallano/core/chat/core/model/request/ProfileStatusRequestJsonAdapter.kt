/*
 * Converts ProfileStatusRequest to and from a JSON object with one required string field named
 * status. fromJson walks the object's names, keeps the status value and skips everything else,
 * then builds the class. toJson writes that single name back. Both methods use one string adapter
 * that is obtained from Moshi when the adapter is constructed.
 */
package ph.dranerex.tallano.core.chat.core.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class ProfileStatusRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProfileStatusRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "status")

    public override fun fromJson(reader: JsonReader): ProfileStatusRequest {
        var status: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated status key overwrites the earlier value, and a JSON null is rejected
                // with an exception rather than stored.
                0 -> status = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("status", "status", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For input {} the loop never sets status, so this throws instead of returning an object.
        return ProfileStatusRequest(
            status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ProfileStatusRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    public override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ProfileStatusRequest").append(')')
    }
}
