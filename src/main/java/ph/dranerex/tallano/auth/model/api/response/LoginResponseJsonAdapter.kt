/*
 * Reads and writes LoginResponse as a JSON object through Moshi. Every property is nullable, so
 * fromJson accepts keys in any order and leaves keys it never sees as null. It raises no error of
 * its own for a missing or null field, though the nested adapters may still reject bad content.
 * The four field adapters are fetched from the given Moshi once at construction. The Options index
 * of each key selects the branch in fromJson, and toJson writes all four keys in a fixed order,
 * handing null values to their adapters.
 */
package ph.dranerex.tallano.auth.model.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import ph.dranerex.tallano.model.response.auth.TokenResponse

/**
 * Extension of [JsonAdapter] fo converting between Json and [LoginResponse].
 */
class LoginResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LoginResponse>() {
  /**
   * Positions 0 to 3 are the indexes the when in fromJson matches, so reordering keys here means
   * renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "token", 
      "user", 
      "requiredActions", 
      "session") 
  
  private val nullableTokenResponseAdapter: JsonAdapter<TokenResponse?> =
      moshi.adapter(TokenResponse::class.java, emptySet(), "token")
  
  private val nullableUserResponseAdapter: JsonAdapter<UserResponse?> =
      moshi.adapter(UserResponse::class.java, emptySet(), "user")
  
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "requiredActions")
  
  private val nullableSessionResponseAdapter: JsonAdapter<LoginResponse.SessionResponse?> =
      moshi.adapter(LoginResponse.SessionResponse::class.java, emptySet(), "session")
  
  override fun fromJson(reader: JsonReader): LoginResponse {
    var tokenValue: TokenResponse? = null
    var userValue: UserResponse? = null
    var requiredActionsValue: List<String>? = null
    var sessionValue: LoginResponse.SessionResponse? = null

    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->           tokenValue = nullableTokenResponseAdapter.fromJson(reader)

        1 ->           userValue = nullableUserResponseAdapter.fromJson(reader)

        2 ->           requiredActionsValue = nullableListOfStringAdapter.fromJson(reader)

        // A null session value is stored as null rather than rejected, unlike the required fields
        // in LoginLastStepResponseJsonAdapter.
        3 ->           sessionValue = nullableSessionResponseAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped whole, so extra fields in the JSON do not fail parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // No property is checked here, so an empty object {} yields a LoginResponse with all four
    // fields null.
    return LoginResponse(
        token = tokenValue,
        user = userValue,
        requiredActions = requiredActionsValue,
        session = sessionValue
    )
  }

  override fun toJson(writer: JsonWriter, value: LoginResponse?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

    }

    writer.beginObject() 

    writer.name("token") 
    nullableTokenResponseAdapter.toJson(writer, value.token)

    writer.name("user") 
    nullableUserResponseAdapter.toJson(writer, value.user)

    writer.name("requiredActions") 
    nullableListOfStringAdapter.toJson(writer, value.requiredActions)

    writer.name("session") 
    nullableSessionResponseAdapter.toJson(writer, value.session)

    writer.endObject()
  }

  /**
   * Capacity 35 is the exact output length: 21 for the prefix, 13 for the name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("LoginResponse").append(')') 
    }
}
