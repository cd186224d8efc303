/*
 * Reads and writes ClientInfoResponse.PreviousChatSessionResponse as a JSON object with the keys
 * chatUUID, customerName, saName and disposition through Moshi. fromJson matches each key against
 * the options table and keeps the values in local nullables. It builds the model only after
 * endObject, so a required key can appear anywhere in the object. toJson writes all four keys in a
 * fixed order. Both delegate adapters come from the Moshi instance; the one typed String? is used
 * only for disposition.
 */
package ph.dranerex.tallano.chat.sachat.impl.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class ClientInfoResponse_PreviousChatSessionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ClientInfoResponse.PreviousChatSessionResponse>() {
    /**
     * selectName returns the index of a key in this list, so the when branches 0 to 3 depend on
     * this order. The JSON key is chatUUID while the property is chatUuid.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("chatUUID", "customerName",
            "saName", "disposition")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "chatUuid")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "disposition")

    override fun fromJson(reader: JsonReader): ClientInfoResponse.PreviousChatSessionResponse {
        var chatUuid: String? = null
        var customerName: String? = null
        var saName: String? = null
        var disposition: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails here at once, e.g. {"chatUUID":null} throws
                // unexpectedNull rather than waiting for the missing-property check.
                0 -> chatUuid = stringAdapter.fromJson(reader) ?: throw unexpectedNull("chatUuid",
                        "chatUUID", reader)
                1 -> customerName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("customerName",
                        "customerName", reader)
                2 -> saName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("saName",
                        "saName", reader)
                // Both a JSON null and an absent key leave disposition null.
                3 -> disposition = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be consumed, or the next loop pass would
                    // read the value as a key; e.g. "foo":{...} is skipped whole.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required key that never appeared throws missingProperty here. If a key appears twice,
        // the last value wins.
        return ClientInfoResponse.PreviousChatSessionResponse(
                chatUuid = chatUuid ?: throw missingProperty("chatUuid", "chatUUID", reader),
                customerName = customerName ?: throw missingProperty("customerName", "customerName",
                        reader),
                saName = saName ?: throw missingProperty("saName", "saName", reader),
                disposition = disposition
        )
    }

    override fun toJson(writer: JsonWriter, value_: ClientInfoResponse.PreviousChatSessionResponse?) {
        if (value_ == null) {
            // The adapter itself never writes null; callers wrap it with nullSafe() for that.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("chatUUID")
        stringAdapter.toJson(writer, value_.chatUuid)
        writer.name("customerName")
        stringAdapter.toJson(writer, value_.customerName)
        writer.name("saName")
        stringAdapter.toJson(writer, value_.saName)
        // The key is always written, but a null value may be dropped with its name unless the
        // writer has serializeNulls enabled.
        writer.name("disposition")
        nullableStringAdapter.toJson(writer, value_.disposition)
        writer.endObject()
    }

    /**
     * 68 is only the initial buffer capacity for the builder.
     */
    override fun toString(): String = buildString(68) {
        append("GeneratedJsonAdapter(").append("ClientInfoResponse.PreviousChatSessionResponse").append(')')
    }
}
