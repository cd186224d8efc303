package ph.dranerex.tallano.mst.impl.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Maps the JSON key codeEmployee to employeeNumber; error messages quote both, property name
 * first.
 */
public class SalesAgentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SalesAgent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("username", "firstName",
      "middleName", "lastName", "codeEmployee", "monthlySalesTarget")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "username")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "employeeNumber")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "monthlySalesTarget")

  @Volatile
  private var constructorRef: Constructor<SalesAgent>? = null

  /**
   * The Kotlin defaults for employeeNumber and monthlySalesTarget are not applied here: a missing
   * key or a null value for either one throws.
   */
  override fun fromJson(reader: JsonReader): SalesAgent {
    var username: String? = null
    var firstName: String? = null
    var middleName: String? = null
    var lastName: String? = null
    var employeeNumber: String? = null
    var monthlySalesTarget: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The name fields accept null or absence and then stay null.
        0 -> username = nullableStringAdapter.fromJson(reader)
        1 -> firstName = nullableStringAdapter.fromJson(reader)
        2 -> middleName = nullableStringAdapter.fromJson(reader)
        3 -> lastName = nullableStringAdapter.fromJson(reader)
        4 -> employeeNumber = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("employeeNumber", "codeEmployee", reader)

        5 -> monthlySalesTarget = doubleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("monthlySalesTarget", "monthlySalesTarget", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // isSelected and isEditEnabled are left at their defaults, false.
    return SalesAgent(
        username = username,
        firstName = firstName,
        middleName = middleName,
        lastName = lastName,
        employeeNumber = employeeNumber ?: throw
            Util.missingProperty("employeeNumber", "codeEmployee", reader),
        monthlySalesTarget = monthlySalesTarget ?: throw
            Util.missingProperty("monthlySalesTarget", "monthlySalesTarget", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SalesAgent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("username")
    nullableStringAdapter.toJson(writer, value_.username)
    writer.name("firstName")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("middleName")
    nullableStringAdapter.toJson(writer, value_.middleName)
    writer.name("lastName")
    nullableStringAdapter.toJson(writer, value_.lastName)
    // Written under codeEmployee, the same key the read side expects, so output parses back.
    writer.name("codeEmployee")
    stringAdapter.toJson(writer, value_.employeeNumber)
    writer.name("monthlySalesTarget")
    doubleAdapter.toJson(writer, value_.monthlySalesTarget)
    writer.endObject()
  }

  /**
   * Capacity 32 is the exact length: 21 for the prefix, 10 for SalesAgent, 1 for the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("SalesAgent").append(')') }
}
