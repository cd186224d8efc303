/*
 * Reads and writes the nested SessionResponse as a JSON object holding id and expiration. Both
 * fields are required. fromJson throws if either arrives as JSON null while reading, and throws
 * again after the loop if either key never appeared. The String and LocalDateTime adapters are
 * fetched once from the given Moshi, so that Moshi must be able to supply a LocalDateTime adapter.
 * toJson writes id first, then expiration.
 */
package ph.dranerex.tallano.auth.model.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.LocalDateTime

/**
 * Extension of [JsonAdapter] fo converting between Json and [LoginResponse.SessionResponse].
 */
class LoginResponse_SessionResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LoginResponse.SessionResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id", 
      "expiration") 
  
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")
  
  private val localDateTimeAdapter: JsonAdapter<LocalDateTime> =
      moshi.adapter(LocalDateTime::class.java, emptySet(), "expiration")
  
  override fun fromJson(reader: JsonReader): LoginResponse.SessionResponse {
    var idValue: String? = null
    var expirationValue: LocalDateTime? = null

    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            idValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

        }
        1 -> {
            // The accepted expiration text format is decided by the LocalDateTime adapter from
            // Moshi, not by this class.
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

    // Reaching here with a null id or expiration means the key was absent, since a present null
    // already threw.
    return LoginResponse.SessionResponse(
        id = idValue ?: throw Util.missingProperty("id", "id", reader),
        expiration = expirationValue ?: throw Util.missingProperty("expiration", "expiration", reader)
    )
  }

  override fun toJson(
    writer: JsonWriter,
    value: LoginResponse.SessionResponse?,
  ) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

    }

    writer.beginObject() 

    writer.name("id") 
    stringAdapter.toJson(writer, value.id)
    writer.name("expiration") 
    localDateTimeAdapter.toJson(writer, value.expiration)
    writer.endObject()
  }

  /**
   * Capacity 51: a 21-character prefix, the 29-character nested name and one closing parenthesis.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("LoginResponse.SessionResponse").append(')') 
    }
}
