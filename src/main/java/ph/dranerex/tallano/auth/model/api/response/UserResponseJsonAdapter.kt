/*
 * Reads and writes a UserResponse as a JSON object with the keys userId and roles, and both must
 * be present and non-null when reading. The List<AccountType> adapter from the given Moshi decodes
 * roles, so that adapter decides how each role value maps to an AccountType. Keys missing from the
 * options are skipped, so extra fields do not stop parsing.
 */
package ph.dranerex.tallano.auth.model.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import ph.dranerex.tallano.auth.AccountType

@SuppressWarnings("ReflectionMethod", "nullness")
public class UserResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UserResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("userId", "roles")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userId")

  private val listOfAccountTypeAdapter: JsonAdapter<List<AccountType>> =
    moshi.adapter(Types.newParameterizedType(List::class.java, AccountType::class.java),
        emptySet(), "roles")

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("UserResponse").append(')')
    }

  public override fun fromJson(reader: JsonReader): UserResponse {
    var userId: String? = null
    var roles: List<AccountType>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is userId and 1 is roles, in the order passed to JsonReader.Options.of above.
      when (reader.selectName(options)) {
        0 -> userId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("userId", "userId",
            reader)
        1 -> roles = listOfAccountTypeAdapter.fromJson(reader) ?: throw unexpectedNull("roles",
            "roles", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, so an unknown key that holds an object or array is
          // passed over in one call.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key appears twice, the later value wins, because each match simply reassigns the local.
    return UserResponse(
        userId = userId ?: throw missingProperty("userId", "userId", reader),
        roles = roles ?: throw missingProperty("roles", "roles", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UserResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userId")
    stringAdapter.toJson(writer, value_.userId)
    writer.name("roles")
    listOfAccountTypeAdapter.toJson(writer, value_.roles)
    writer.endObject()
  }
}
