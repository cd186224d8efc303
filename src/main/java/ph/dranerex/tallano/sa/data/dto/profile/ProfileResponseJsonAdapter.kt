/*
 * Reads and writes ProfileResponse as a JSON object. fromJson collects each recognized key into a
 * local nullable variable, skips unknown keys and rejects explicit nulls for required keys as they
 * arrive. After the object closes it fails for any required key that never appeared, while the
 * three DSM fields may be absent or null. toJson writes all seven keys in a fixed order and passes
 * the assignment list to the list adapter, which delegates each element to the adapter Moshi
 * resolves for PosAssignment.
 */
package ph.dranerex.tallano.sa.data.dto.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

@Suppress("UNCHECKED_CAST", "RedundantVisibilityModifier")
public class ProfileResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProfileResponse>() {
  /**
   * A name's position in this list is the index that selectName returns and that the when branches
   * in fromJson match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("codeEmployee",
      "firstName", "lastName", "codeEmployeeDSM", "firstNameDSM", "lastNameDSM", "posAssignments")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "codeEmployee")

  /**
   * Same String type as stringAdapter but tolerates JSON null; it is used for the three DSM
   * fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "codeEmployeeDSM")

  /**
   * Elements are read and written by whatever adapter the Moshi instance resolves for
   * PosAssignment.
   */
  private val listOfPosAssignmentAdapter: JsonAdapter<List<ProfileResponse.PosAssignment>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProfileResponse.PosAssignment::class.java),
      emptySet(), "posAssignments")

  override fun toJson(writer: JsonWriter, value_: ProfileResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("codeEmployee")
    stringAdapter.toJson(writer, value_.codeEmployee)
    writer.name("firstName")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("lastName")
    stringAdapter.toJson(writer, value_.lastName)
    writer.name("codeEmployeeDSM")
    // A null DSM value is passed to the writer, and the writer's serializeNulls setting decides
    // whether the key appears with null or is dropped.
    nullableStringAdapter.toJson(writer, value_.codeEmployeeDSM)
    writer.name("firstNameDSM")
    nullableStringAdapter.toJson(writer, value_.firstNameDSM)
    writer.name("lastNameDSM")
    nullableStringAdapter.toJson(writer, value_.lastNameDSM)
    writer.name("posAssignments")
    listOfPosAssignmentAdapter.toJson(writer, value_.posAssignments)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): ProfileResponse {
    reader.beginObject()
    var codeEmployee: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var codeEmployeeDSM: String? = null
    var firstNameDSM: String? = null
    var lastNameDSM: String? = null
    var posAssignments: List<ProfileResponse.PosAssignment>? = null
    // A repeated key is read again, and the last value overwrites the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit null fails immediately with unexpectedNull, which is a different error from
        // the missingProperty raised after the loop for an absent key.
        0 -> codeEmployee = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("codeEmployee",
            "codeEmployee", reader)
        1 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName", "firstName",
            reader)
        2 -> lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName", "lastName",
            reader)
        // An absent key and an explicit null both leave this as null.
        3 -> codeEmployeeDSM = nullableStringAdapter.fromJson(reader)
        4 -> firstNameDSM = nullableStringAdapter.fromJson(reader)
        5 -> lastNameDSM = nullableStringAdapter.fromJson(reader)
        6 -> posAssignments = listOfPosAssignmentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("posAssignments",
            "posAssignments", reader)
        else -> Unit
      }
    }
    reader.endObject()
    // Example: {"codeEmployee":"A","firstName":"B","lastName":"C"} parses but throws
    // missingProperty for posAssignments; adding "posAssignments":[] yields a profile with null
    // DSM fields and an empty list.
    return ProfileResponse(
        codeEmployee = codeEmployee ?: throw Util.missingProperty("codeEmployee", "codeEmployee", reader),
        firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
        lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
        codeEmployeeDSM = codeEmployeeDSM,
        firstNameDSM = firstNameDSM,
        lastNameDSM = lastNameDSM,
        posAssignments = posAssignments ?: throw Util.missingProperty("posAssignments", "posAssignments", reader)
    )
  }

  override fun toString(): String = "GeneratedJsonAdapter(ProfileResponse)"
}
