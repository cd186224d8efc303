/*
 * Reads and writes UpdateLeadStatusRequest as a JSON object with two required string fields. The
 * property chatUuid is read and written under the JSON key chatUUID, while leadStatus keeps its
 * own name. One string adapter serves both fields. Reading skips unknown keys and throws if either
 * field is null or missing.
 */
package ph.dranerex.tallano.chat.sachat.impl.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

internal class UpdateLeadStatusRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateLeadStatusRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("leadStatus", "chatUUID")
  private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "leadStatus")

  override fun fromJson(reader: JsonReader): UpdateLeadStatusRequest {
    var leadStatus: String? = null
    var chatUuid: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The index follows option order: 0 for leadStatus, 1 for chatUUID and -1 otherwise; keys
      // must match exactly, so a key spelled chatUuid is skipped as unknown.
      when (reader.selectName(options)) {
        0 ->
          leadStatus =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("leadStatus", "leadStatus", reader)
        // Errors pass the property name and then the JSON key, so messages can show both chatUuid
        // and chatUUID.
        1 ->
          chatUuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chatUuid", "chatUUID", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each missing field throws, and leadStatus is checked before chatUuid.
    return UpdateLeadStatusRequest(
        leadStatus = leadStatus ?: throw Util.missingProperty("leadStatus", "leadStatus", reader),
        chatUuid = chatUuid ?: throw Util.missingProperty("chatUuid", "chatUUID", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpdateLeadStatusRequest?) {
      value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("leadStatus")
    stringAdapter.toJson(writer, value_.leadStatus)
    // Written under chatUUID so that output read back by fromJson lands in index 1.
    writer.name("chatUUID")
    stringAdapter.toJson(writer, value_.chatUuid)
    writer.endObject()
  }

  /**
   * Capacity 45 is the exact length: 21 for the prefix, 23 for UpdateLeadStatusRequest and 1 for
   * the parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("UpdateLeadStatusRequest").append(')')
  }
}
