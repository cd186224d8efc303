/*
 * Reads and writes LoginLastStepResponse as a JSON object through Moshi. An adapter for each
 * property is looked up once from the given Moshi and then reused. The Options table maps each
 * known key to the index that fromJson's when branches on. fromJson fills local variables while
 * scanning keys in any order, then builds the object. It rejects a null or absent token or user
 * but lets requiredActions be null or missing. toJson emits the three keys in a fixed order.
 */
package ph.dranerex.tallano.auth.model.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import ph.dranerex.tallano.model.response.auth.TokenResponse

/**
 * Extension of [JsonAdapter] fo converting between Json and [LoginLastStepResponse].
 */
class LoginLastStepResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LoginLastStepResponse>() {
  /**
   * Index order here must match the when branches in fromJson: token is 0, user 1, requiredActions
   * 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "token", 
      "user", 
      "requiredActions") 
  
  private val tokenResponseAdapter: JsonAdapter<TokenResponse> = moshi.adapter(TokenResponse::class.java,
      emptySet(), "token")
  
  private val userResponseAdapter: JsonAdapter<UserResponse> = moshi.adapter(UserResponse::class.java,
      emptySet(), "user")
  
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "requiredActions")
  
  override fun fromJson(reader: JsonReader): LoginLastStepResponse {
    var tokenValue: TokenResponse? = null
    var userValue: UserResponse? = null
    var requiredActionsValue: List<String>? = null

    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null for token throws here, and a repeated key overwrites the
            // earlier value.
            tokenValue = tokenResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
                reader)

        }
        1 -> {
            userValue = userResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user",
                reader)

        }
        2 ->           requiredActionsValue = nullableListOfStringAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both skips are needed: skipName drops the unmatched key and skipValue drops its whole
          // value, nested objects included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // A null here means the key never appeared, because an explicit null already threw inside the
    // loop.
    return LoginLastStepResponse(
        token = tokenValue ?: throw Util.missingProperty("token", "token", reader),
        user = userValue ?: throw Util.missingProperty("user", "user", reader),
        requiredActions = requiredActionsValue
    )
  }

  override fun toJson(writer: JsonWriter, value: LoginLastStepResponse?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

    }

    writer.beginObject() 

    writer.name("token") 
    tokenResponseAdapter.toJson(writer, value.token)
    writer.name("user") 
    userResponseAdapter.toJson(writer, value.user)
    writer.name("requiredActions") 
    nullableListOfStringAdapter.toJson(writer, value.requiredActions)
    writer.endObject()
  }

  /**
   * Capacity 43 equals the result's length: 21 for the prefix, 21 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("LoginLastStepResponse").append(')') 
    }
}
