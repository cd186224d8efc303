/*
 * Reads and writes CallAssignmentUpdateRequestDto as JSON with Moshi. fromJson collects the seven
 * keys into local nullables and clears one bit in mask0 for each defaulted key it meets. If all
 * four defaulted keys arrived, it calls the primary constructor directly. Otherwise it reflects on
 * the constructor that also takes a mask and a DefaultConstructorMarker, so Kotlin applies the
 * declared defaults for the absent keys. That constructor is looked up on first need and cached in
 * constructorRef, and toJson writes all seven keys in options order.
 */
package ph.dranerex.tallano.sa.calls.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class CallAssignmentUpdateRequestDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CallAssignmentUpdateRequestDto>() {
  /**
   * Index order must match the when branches below and the mask bits: ptpAmount at index 3 through
   * pahoMonths at index 6 use bits 3 to 6 of mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("contactPhone", "callResultId",
      "callResultStatus", "ptpAmount", "ptpDate", "ptpChannelCode", "pahoMonths")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "contactNumber")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "callResultId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "callResultStatus")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "ptpAmount")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "ptpChannelCode")

  /**
   * Volatile so that a constructor found by one thread is visible to the others; concurrent first
   * calls may each look it up and store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<CallAssignmentUpdateRequestDto>? = null

  override fun fromJson(reader: JsonReader): CallAssignmentUpdateRequestDto {
    var contactNumber: String? = null
    var callResultId: Int? = null
    var callResultStatus: String? = null
    var ptpAmount: Double? = null
    var ptpDate: String? = null
    var ptpChannelCode: Int? = null
    var pahoMonths: Int? = null
    // All bits set means every parameter is still to be defaulted; only bits 3 to 6 are ever
    // cleared, one per defaulted key found.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // contactPhone is nullable without a default, so a JSON null or an absent key both leave
        // it null and no mask bit changes.
        0 -> {
          // contactNumber
          contactNumber = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          // callResultId
          callResultId = intAdapter.fromJson(reader) ?: throw unexpectedNull("callResultId",
              "callResultId", reader)
        }
        2 -> {
          // callResultStatus
          callResultStatus = stringAdapter.fromJson(reader) ?: throw unexpectedNull("callResultStatus",
              "callResultStatus", reader)
        }
        3 -> {
          // ptpAmount
          ptpAmount = nullableDoubleAdapter.fromJson(reader)
          // Bit 3 is cleared even when the JSON value is null, marking ptpAmount as supplied
          // rather than defaulted.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // ptpDate
          ptpDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          // ptpChannelCode
          ptpChannelCode = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          // pahoMonths
          pahoMonths = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff87 is -1 with bits 3 to 6 cleared (0x78 = 8+16+32+64), meaning all four defaulted
    // keys were present. For example, JSON whose only defaulted key is ptpAmount leaves mask0 at
    // 0xfffffff7 and takes the reflective branch.
    if (mask0 == 0xffffff87.toInt()) {
      return CallAssignmentUpdateRequestDto(
          contactNumber = contactNumber,
          callResultId = callResultId ?: throw missingProperty("callResultId", "callResultId",
              reader),
          callResultStatus = callResultStatus ?: throw missingProperty("callResultStatus",
              "callResultStatus", reader),
          ptpAmount = ptpAmount,
          ptpDate = ptpDate,
          ptpChannelCode = ptpChannelCode,
          pahoMonths = pahoMonths
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var localConstructorRef = constructorRef
      if (localConstructorRef == null) {
        // Parameter types must mirror the primary constructor in order, with primitive int for
        // callResultId and boxed types for the nullable fields, followed by the mask int and the
        // marker; any mismatch makes getDeclaredConstructor throw NoSuchMethodException.
        localConstructorRef =
            CallAssignmentUpdateRequestDto::class.java.getDeclaredConstructor(String::class.java,
            Int::class.javaPrimitiveType, String::class.java, Double::class.javaObjectType,
            String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructorRef
      }
      // mask0 tells the constructor which trailing parameters take their declared defaults. The
      // required fields are checked while the arguments are evaluated, so a missing callResultId
      // or callResultStatus throws before newInstance runs.
      return localConstructorRef.newInstance(contactNumber,
          callResultId ?: throw missingProperty("callResultId", "callResultId", reader),
          callResultStatus ?: throw missingProperty("callResultStatus", "callResultStatus",
          reader), /* ptpAmount = */ ptpAmount, /* ptpDate = */ ptpDate,
          /* ptpChannelCode = */ ptpChannelCode, /* pahoMonths = */ pahoMonths, mask0,
          /* DefaultConstructorMarker = */ null)
    }
  }

  /**
   * Null values must be wrapped with nullSafe(); otherwise every key is written under its JSON
   * name in options order.
   */
  override fun toJson(writer: JsonWriter, value: CallAssignmentUpdateRequestDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contactPhone")
    nullableStringAdapter.toJson(writer, value.contactNumber)
    writer.name("callResultId")
    intAdapter.toJson(writer, value.callResultId)
    writer.name("callResultStatus")
    stringAdapter.toJson(writer, value.callResultStatus)
    writer.name("ptpAmount")
    nullableDoubleAdapter.toJson(writer, value.ptpAmount)
    writer.name("ptpDate")
    nullableStringAdapter.toJson(writer, value.ptpDate)
    writer.name("ptpChannelCode")
    nullableIntAdapter.toJson(writer, value.ptpChannelCode)
    writer.name("pahoMonths")
    nullableIntAdapter.toJson(writer, value.pahoMonths)
    writer.endObject()
  }

  /**
   * 52 is the exact length of the label (21 + 30 + 1 characters).
   */
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("CallAssignmentUpdateRequestDto")
      append(')')
    }
}
