/*
 * Converts SendMessageResponse to and from a JSON object whose only key is dateSent. The class
 * handles only the object shell. Reading and writing the timestamp itself is left to the
 * LocalDateTime adapter that the given Moshi instance supplies, so that adapter decides the date
 * format.
 */
package ph.dranerex.tallano.chat.sachat.impl.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.time.LocalDateTime

class SendMessageResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SendMessageResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("dateSent")

    /**
     * The Moshi passed in must be able to supply a LocalDateTime adapter, or this adapter cannot
     * be built.
     */
    private val localDateTimeAdapter: JsonAdapter<LocalDateTime> = moshi.adapter(LocalDateTime::class.java,
            emptySet(), "dateSent")

    override fun fromJson(reader: JsonReader): SendMessageResponse {
        var dateSent: LocalDateTime? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for dateSent throws at once instead of falling through to the
                // missing-property check.
                0 -> dateSent = localDateTimeAdapter.fromJson(reader)
                        ?: throw unexpectedNull("dateSent", "dateSent", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Any other key is consumed with its value and ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without dateSent, e.g. {}, throws missingProperty here.
        return SendMessageResponse(
                dateSent = dateSent ?: throw missingProperty("dateSent", "dateSent", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SendMessageResponse?) {
        // Null values are rejected; wrap with nullSafe() to allow them.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dateSent")
        localDateTimeAdapter.toJson(writer, value_.dateSent)
        writer.endObject()
    }

    /**
     * 41 is only an initial capacity hint for the builder.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("SendMessageResponse").append(')')
    }
}
