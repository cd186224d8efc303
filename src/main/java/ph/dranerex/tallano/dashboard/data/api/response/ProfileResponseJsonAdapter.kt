/*
 * Reads and writes ProfileResponse as a JSON object, mapping four keys through one shared String
 * adapter and a List adapter for BrireTroResponse elements. fromJson keeps each field in a local
 * nullable variable while it scans keys, then builds the object after the JSON object closes. It
 * throws if a required string is absent or explicitly null. toJson writes all four keys in a fixed
 * order.
 */
package ph.dranerex.tallano.dashboard.data.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProfileResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProfileResponse>() {
  /**
   * The order of these names fixes the indexes 0 to 3 matched in fromJson, so reordering them here
   * must be mirrored there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("firstName", "lastName",
      "codeEmployee", "posAssignments")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "firstName")

  /**
   * The parameterized List type lets Moshi pick the element adapter for BrireTroResponse.
   */
  private val nullableListOfBrireTroResponseAdapter: JsonAdapter<List<BrireTroResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BrireTroResponse::class.java),
      emptySet(), "posAssignments")

  public override fun fromJson(reader: JsonReader): ProfileResponse {
    var firstName: String? = null
    var lastName: String? = null
    var codeEmployee: String? = null
    var posAssignments: List<BrireTroResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required string fails at once; a key that is missing is
        // caught later by missingProperty.
        0 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
            "firstName", reader)
        1 -> lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName",
            "lastName", reader)
        2 -> codeEmployee = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("codeEmployee",
            "codeEmployee", reader)
        // Null and absent assignments both end up as null.
        3 -> posAssignments = nullableListOfBrireTroResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"firstName":"A","lastName":"B"} reaches this point with codeEmployee still null
    // and throws missingProperty for codeEmployee.
    return ProfileResponse(
        firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
        lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
        codeEmployee = codeEmployee ?: throw Util.missingProperty("codeEmployee", "codeEmployee",
            reader),
        posAssignments = posAssignments
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: ProfileResponse?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("firstName")
    stringAdapter.toJson(writer, `value`.firstName)
    writer.name("lastName")
    stringAdapter.toJson(writer, `value`.lastName)
    writer.name("codeEmployee")
    stringAdapter.toJson(writer, `value`.codeEmployee)
    writer.name("posAssignments")
    nullableListOfBrireTroResponseAdapter.toJson(writer, `value`.posAssignments)
    writer.endObject()
  }

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ProfileResponse").append(')')
  }
}
