/*
 * Reads and writes SendChatRequest as a JSON object with one string field, message. Reading walks
 * every key, keeps the message value, skips unknown keys, and fails if message is null or absent;
 * writing emits exactly that one field.
 */
package ph.dranerex.tallano.chat.sachat.impl.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

internal class SendChatRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SendChatRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message")
  private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "message")

  override fun fromJson(reader: JsonReader): SendChatRequest {
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for message and -1 for any other key; a repeated message key
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        0 ->
          message =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SendChatRequest(message = message ?: throw Util.missingProperty("message", "message", reader))
  }

  override fun toJson(writer: JsonWriter, value_: SendChatRequest?) {
      // A null request is rejected; callers needing null must wrap the adapter with nullSafe.
      value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }

  /**
   * Capacity 37 is the exact length: 21 for the prefix, 15 for SendChatRequest and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("SendChatRequest").append(')')
  }
}
