/*
 * Converts SendOtpResponse to and from a JSON object with the single key expiration. fromJson
 * skips unknown keys, rejects a null expiration while reading and rejects a missing one after the
 * object ends. toJson writes that one key. The LocalDateTime adapter is taken once from the
 * supplied Moshi at construction.
 */
package ph.dranerex.tallano.auth.model.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.LocalDateTime

/**
 * Extension of [JsonAdapter] fo converting between Json and [SendOtpResponse].
 */
class SendOtpResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SendOtpResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "expiration") 
  
  private val localDateTimeAdapter: JsonAdapter<LocalDateTime> =
      moshi.adapter(LocalDateTime::class.java, emptySet(), "expiration")
  
  override fun fromJson(reader: JsonReader): SendOtpResponse {
    var expirationValue: LocalDateTime? = null
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A duplicated expiration key keeps the last value read, and each occurrence must be
            // non-null.
            expirationValue = localDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiration",
                "expiration", reader)

        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Throws if no expiration key was seen, so an empty object {} fails here.
    return SendOtpResponse(
        expiration = expirationValue ?: throw Util.missingProperty("expiration", "expiration", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SendOtpResponse?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

    }

    writer.beginObject() 

    writer.name("expiration") 
    localDateTimeAdapter.toJson(writer, value.expiration)
    writer.endObject()
  }

  /**
   * Capacity 37 matches the output: 21 prefix characters, 15 for the name and 1 parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("SendOtpResponse").append(')') 
    }
}
