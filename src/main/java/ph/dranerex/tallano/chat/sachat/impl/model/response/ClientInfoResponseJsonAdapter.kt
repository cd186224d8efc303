/*
 * Reads and writes ClientInfoResponse as a JSON object with keys customerName, commodity, chatUUID
 * and previousChatSession. The three string fields share one String adapter and must be present
 * and non-null; previousChatSession goes to a separate adapter for the nested type and may be null
 * or absent. Reading collects values into locals, skips unknown keys, and builds the object after
 * the closing brace.
 */
package ph.dranerex.tallano.chat.sachat.impl.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import ph.dranerex.tallano.chat.sachat.impl.model.response.ClientInfoResponse.PreviousChatSessionResponse

public class ClientInfoResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<ClientInfoResponse>() {
    /**
     * Indexes 0 to 3 returned by selectName match the when branches in fromJson; the third key is
     * chatUUID while the property is chatUuid.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("customerName", "commodity",
        "chatUUID", "previousChatSession")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "customerName")

    /**
     * Declared nullable so its result can be stored without a null check; the nested type's own
     * fields are handled by whatever adapter Moshi returns for it.
     */
    private val nullablePreviousChatSessionResponseAdapter:
            JsonAdapter<PreviousChatSessionResponse?> =
            moshi.adapter(PreviousChatSessionResponse::class.java, emptySet(), "previousChatSession")

    public override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ClientInfoResponse").append(')')
    }

    public override fun fromJson(reader: JsonReader): ClientInfoResponse {
        var customerName: String? = null
        var commodity: String? = null
        var chatUuid: String? = null
        var previousChatSession: PreviousChatSessionResponse? = null
        // Example: {"customerName":"A","commodity":"B","chatUUID":"c1"} parses with
        // previousChatSession null, since only the three string keys are required.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> customerName = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "customerName", "customerName", reader)
                1 -> commodity = stringAdapter.fromJson(reader) ?: throw unexpectedNull("commodity",
                        "commodity", reader)
                2 -> chatUuid = stringAdapter.fromJson(reader) ?: throw unexpectedNull("chatUuid",
                        "chatUUID", reader)
                // With no null check here, a JSON null and a missing key both leave
                // previousChatSession null, unlike the three string fields, which throw.
                3 -> previousChatSession =
                        nullablePreviousChatSessionResponseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ClientInfoResponse(
            customerName = customerName ?: throw missingProperty("customerName", "customerName",
                reader),
            commodity = commodity ?: throw missingProperty("commodity", "commodity", reader),
            chatUuid = chatUuid ?: throw missingProperty("chatUuid", "chatUUID", reader),
            previousChatSession = previousChatSession
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ClientInfoResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("customerName")
        stringAdapter.toJson(writer, value_.customerName)
        writer.name("commodity")
        stringAdapter.toJson(writer, value_.commodity)
        writer.name("chatUUID")
        stringAdapter.toJson(writer, value_.chatUuid)
        writer.name("previousChatSession")
        nullablePreviousChatSessionResponseAdapter.toJson(writer, value_.previousChatSession)
        writer.endObject()
    }
}
