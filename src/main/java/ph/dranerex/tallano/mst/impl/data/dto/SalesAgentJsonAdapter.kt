/*
 * Converts SalesAgent to and from JSON for Moshi. fromJson collects each key into a local slot and
 * records in a bit mask which constructor parameters were supplied. If all six arrive, it calls
 * the public constructor. Otherwise it calls the Kotlin defaults constructor by reflection, so
 * absent keys get their declared defaults. toJson writes the six JSON keys in a fixed order and
 * never writes the two Transient flags.
 */
package ph.dranerex.tallano.mst.impl.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SalesAgentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SalesAgent>() {
  /**
   * These positions match the when branches below and the mask bits: codeEmployee is index 4 and
   * bit 0x10, and monthlySalesTarget is index 5 and bit 0x20.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("username", "firstName",
      "middleName", "lastName", "codeEmployee", "monthlySalesTarget")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "username")

  /**
   * This is looked up with the same String type as nullableStringAdapter; only the ?: throw in
   * fromJson keeps codeEmployee non-null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "employeeNumber")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "monthlySalesTarget")

  /**
   * Caches the reflective handle to the defaults constructor, which is looked up on the first
   * incomplete object. Volatile makes a lookup by one thread visible to the others, and a racing
   * thread that repeats the lookup just stores an equal constructor.
   */
  @Volatile
  private var constructorRef: Constructor<SalesAgent>? = null

  /**
   * A missing key takes the Kotlin default through the defaults constructor; a null value for
   * employeeNumber or monthlySalesTarget throws.
   */
  override fun fromJson(reader: JsonReader): SalesAgent {
    var username: String? = null
    var firstName: String? = null
    var middleName: String? = null
    var lastName: String? = null
    var employeeNumber: String? = null
    var monthlySalesTarget: Double? = null
    // A set bit marks a constructor parameter left to its default: bits 0 to 5 are cleared as
    // their keys are read, bits 6 and 7 (the Transient flags) stay set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          username = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          firstName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          middleName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          lastName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          // A key present with value null throws here, unlike a missing key, which falls back to
          // the empty-string default.
          employeeNumber = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("employeeNumber", "codeEmployee", reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          // The target works the same way: null throws, while a missing key yields the 0.0
          // default.
          monthlySalesTarget = doubleAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("monthlySalesTarget", "monthlySalesTarget", reader)
          mask0 = mask0 and 0x20.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 is all ones with bits 0 to 5 cleared: every key was present, so the plain
    // constructor applies.
    if (mask0 == 0xffffffc0.toInt()) {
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
    // Where a bit is set, the value passed is a placeholder that the defaults constructor ignores.
    val localConstructorRef = constructorRef ?: SalesAgent::class.java.getDeclaredConstructor(
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, Double::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
        Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    // Example: a payload with only codeEmployee and monthlySalesTarget clears bits 4 and 5, giving
    // mask 0xffffffcf, so the four name fields take their null defaults. The 0.0 fills a primitive
    // double slot that cannot hold null, and the final null is the constructor marker argument.
    return localConstructorRef.newInstance(username, firstName, middleName, lastName,
        employeeNumber, monthlySalesTarget ?: 0.0, false, false, mask0, null)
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
    // employeeNumber is written under the codeEmployee key, mirroring the read side.
    writer.name("codeEmployee")
    stringAdapter.toJson(writer, value_.employeeNumber)
    writer.name("monthlySalesTarget")
    doubleAdapter.toJson(writer, value_.monthlySalesTarget)
    writer.endObject()
  }

  /**
   * Capacity 32 equals the length of GeneratedJsonAdapter(SalesAgent): 21 + 10 + 1.
   */
  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("SalesAgent").append(')') }
}
