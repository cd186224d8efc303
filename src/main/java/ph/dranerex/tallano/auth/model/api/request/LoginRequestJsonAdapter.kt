/*
 * Converts LoginRequest to and from a JSON object with the keys "username" and "password", using
 * Moshi's streaming reader and writer. Reading collects each value into a nullable local and
 * builds the request only after the object closes, so the keys may come in any order but both must
 * appear. Writing always emits username first, then password.
 */
package ph.dranerex.tallano.auth.model.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoginRequestJsonAdapter(moshi: Moshi) : JsonAdapter<LoginRequest>() {
  /**
   * Option indices match the when branches, 0 for "username" and 1 for "password", and selectName
   * returns -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("username", "password")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "username")

  public override fun fromJson(reader: JsonReader): LoginRequest? {
    reader.beginObject()
    var username: String? = null
    var password: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null value throws through unexpectedNull, and a repeated key overwrites the
        // earlier value, so the last one wins.
        0 -> username = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("username", "username", reader)
        1 -> password = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("password", "password", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key throws through missingProperty, so {"username":"a"} fails on password.
    return LoginRequest(
        username = username ?: throw Util.missingProperty("username", "username",
            reader),
        password = password ?: throw Util.missingProperty("password", "password",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: LoginRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("username")
    stringAdapter.toJson(writer, value.username)
    writer.name("password")
    stringAdapter.toJson(writer, value.password)
    writer.endObject()
  }

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("LoginRequest").append(')') }
}
