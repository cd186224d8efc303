/*
 * Converts ChatResponse to and from a JSON object with keys source, message and dateSent, passing
 * each value to an adapter looked up once from the supplied Moshi instance. Reading collects each
 * field into a nullable local, skips unknown keys, and builds the object only after the closing
 * brace, so any missing key fails the whole read. Writing emits the three keys in a fixed order.
 */
package ph.dranerex.tallano.chat.sachat.impl.model.response

import chat.mapping.SenderType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.time.LocalDateTime

public class ChatResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ChatResponse>() {
    /**
     * The position of each name here is the number selectName returns in fromJson, so reordering
     * these names without renumbering the when branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("source", "message",
        "dateSent")

    private val chatSourceAdapter: JsonAdapter<SenderType> =
            moshi.adapter(SenderType::class.java, emptySet(), "source")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "message")

    /**
     * The lookup runs once, at construction; Moshi has no built-in LocalDateTime adapter, so one
     * must be registered on the given instance.
     */
    private val localDateTimeAdapter: JsonAdapter<LocalDateTime> =
            moshi.adapter(LocalDateTime::class.java, emptySet(), "dateSent")

    public override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ChatResponse").append(')')
    }

    public override fun fromJson(reader: JsonReader): ChatResponse {
        var source: SenderType? = null
        var message: String? = null
        var dateSent: LocalDateTime? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and a JSON null for any of the three
            // keys throws at once rather than counting as absent.
            when (reader.selectName(options)) {
                0 -> source = chatSourceAdapter.fromJson(reader) ?: throw unexpectedNull("source",
                        "source", reader)
                1 -> message = stringAdapter.fromJson(reader) ?: throw unexpectedNull("message",
                        "message", reader)
                2 -> dateSent = localDateTimeAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "dateSent", "dateSent", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ChatResponse(
            source = source ?: throw missingProperty("source", "source", reader),
            message = message ?: throw missingProperty("message", "message", reader),
            dateSent = dateSent ?: throw missingProperty("dateSent", "dateSent", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ChatResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("source")
        chatSourceAdapter.toJson(writer, value_.source)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("dateSent")
        localDateTimeAdapter.toJson(writer, value_.dateSent)
        writer.endObject()
    }
}
