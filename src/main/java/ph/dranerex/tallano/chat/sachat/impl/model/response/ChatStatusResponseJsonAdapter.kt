/*
 * Reads and writes ChatStatusResponse as a JSON object with keys chatId and status, both handled
 * by one String adapter from the supplied Moshi instance. Reading accepts keys in any order, skips
 * unknown ones, throws on a JSON null, and throws after the object closes if either key never
 * appeared.
 */
package ph.dranerex.tallano.chat.sachat.impl.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class ChatStatusResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<ChatStatusResponse>() {
    /**
     * Positions 0 and 1 match the when branches in fromJson, so this order and those numbers must
     * change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("chatId", "status")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "chatId")

    public override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ChatStatusResponse").append(')')
    }

    public override fun fromJson(reader: JsonReader): ChatStatusResponse {
        var chatId: String? = null
        var status: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key keeps the last value read.
                0 -> chatId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("chatId",
                        "chatId", reader)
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
        return ChatStatusResponse(
            chatId = chatId ?: throw missingProperty("chatId", "chatId", reader),
            status = status ?: throw missingProperty("status", "status", reader)
        )
    }

    /**
     * A null value throws instead of writing JSON null; callers needing null output must use the
     * nullSafe wrapper of this adapter.
     */
    public override fun toJson(writer: JsonWriter, value_: ChatStatusResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("chatId")
        stringAdapter.toJson(writer, value_.chatId)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
