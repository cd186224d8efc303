/*
 * Reads and writes UpdateChatStatusRequest as a JSON object with one required string field,
 * chatAccept. Reading loops over every key, stores chatAccept, skips anything else, and throws if
 * the value is null or the key never appears. Writing always emits that single field.
 */
package ph.dranerex.tallano.chat.sachat.impl.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

internal class UpdateChatStatusRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateChatStatusRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("chatAccept")
  private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "chatAccept")

  override fun fromJson(reader: JsonReader): UpdateChatStatusRequest {
    var chatAccept: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is chatAccept and -1 is any unknown key; if chatAccept repeats, the last value
      // wins.
      when (reader.selectName(options)) {
        0 ->
          chatAccept =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chatAccept", "chatAccept", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached only when no null value was seen, so a null here means the key was absent.
    return UpdateChatStatusRequest(chatAccept =
        chatAccept ?: throw Util.missingProperty("chatAccept", "chatAccept", reader))
  }

  override fun toJson(writer: JsonWriter, value_: UpdateChatStatusRequest?) {
      value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("chatAccept")
    stringAdapter.toJson(writer, value_.chatAccept)
    writer.endObject()
  }

  /**
   * Capacity 45 is the exact length: 21 for the prefix, 23 for UpdateChatStatusRequest and 1 for
   * the parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("UpdateChatStatusRequest").append(')')
  }
}
