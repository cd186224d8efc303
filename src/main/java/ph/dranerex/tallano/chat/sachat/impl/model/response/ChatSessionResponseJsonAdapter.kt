/*
 * Reads and writes ChatSessionResponse as a JSON object, mapping the Kotlin property chatUuid to
 * the key chatUUID in both directions. Both fields go through one shared String adapter; reading
 * skips unknown keys, rejects null values, and checks for absent keys only after the object
 * closes.
 */
package ph.dranerex.tallano.chat.sachat.impl.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class ChatSessionResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<ChatSessionResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("chatUUID", "status")

    /**
     * The name passed is only the first field's; this same adapter also parses and writes status.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "chatUuid")

    public override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ChatSessionResponse").append(')')
    }

    public override fun fromJson(reader: JsonReader): ChatSessionResponse {
        var chatUuid: String? = null
        var status: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Example: {"status":"open","chatUUID":"c9","x":[1]} yields indexes 1, 0, then -1, so
            // key order in the input does not matter and the array under x is skipped whole.
            when (reader.selectName(options)) {
                0 -> chatUuid = stringAdapter.fromJson(reader) ?: throw unexpectedNull("chatUuid",
                        "chatUUID", reader)
                1 -> status = stringAdapter.fromJson(reader) ?: throw unexpectedNull("status",
                        "status", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are reported by both property and JSON name, here chatUuid and chatUUID.
        return ChatSessionResponse(
            chatUuid = chatUuid ?: throw missingProperty("chatUuid", "chatUUID", reader),
            status = status ?: throw missingProperty("status", "status", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ChatSessionResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("chatUUID")
        stringAdapter.toJson(writer, value_.chatUuid)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
