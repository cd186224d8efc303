/*
 * Reads and writes ContractResponse JSON through Moshi's streaming reader and writer. fromJson
 * collects each known field into a local, rejects an explicit null on a required field as soon as
 * it is read, and checks for absent fields once the object closes. toJson writes the six fields
 * back in declaration order. The field adapters are looked up once, when the adapter is built, and
 * both directions reuse them.
 */
package ph.dranerex.tallano.contracts.impl.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.time.OffsetDateTime

public class ContractResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ContractResponse>() {
  /**
   * The positions here are the indices that selectName returns, so the when branches in fromJson
   * must stay in this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "contractNumber",
      "contractSignedAt", "briretroName", "feedbackStatus", "contractStatus")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * Requires the Moshi instance to supply an adapter for OffsetDateTime, which is a platform type
   * that Moshi cannot handle reflectively.
   */
  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> = moshi.adapter(OffsetDateTime::class.java,
      emptySet(), "contractSignedAt")

  /**
   * Uses the same String type as stringAdapter, but its result is never null-checked, so an
   * explicit null is kept.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "feedbackStatus")

  /**
   * The capacity of 38 is the exact length: 21 characters for the prefix, 16 for the class name
   * and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ContractResponse").append(')')
    }

  public override fun fromJson(reader: JsonReader): ContractResponse {
    var id: String? = null
    var contractNumber: String? = null
    var contractSignedAt: OffsetDateTime? = null
    var briretroName: String? = null
    var feedbackStatus: String? = null
    var contractStatus: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice overwrites the earlier value, and an unlisted key returns -1 and
      // is skipped along with its value.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> contractNumber = stringAdapter.fromJson(reader) ?: throw unexpectedNull("contractNumber",
            "contractNumber", reader)
        2 -> contractSignedAt = offsetDateTimeAdapter.fromJson(reader) ?: throw unexpectedNull("contractSignedAt",
            "contractSignedAt", reader)
        3 -> briretroName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("briretroName",
            "briretroName", reader)
        4 -> feedbackStatus = nullableStringAdapter.fromJson(reader)
        5 -> contractStatus = stringAdapter.fromJson(reader) ?: throw unexpectedNull("contractStatus",
            "contractStatus", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Absence is checked only here, after the whole object has been read, so missingProperty
    // reports fields that were never present, while unexpectedNull above reports explicit nulls.
    reader.endObject()
    return ContractResponse(
        id = id ?: throw missingProperty("id", "id", reader),
        contractNumber = contractNumber ?: throw missingProperty("contractNumber", "contractNumber",
            reader),
        contractSignedAt = contractSignedAt ?: throw missingProperty("contractSignedAt",
            "contractSignedAt", reader),
        briretroName = briretroName ?: throw missingProperty("briretroName", "briretroName",
            reader),
        feedbackStatus = feedbackStatus,
        contractStatus = contractStatus ?: throw missingProperty("contractStatus", "contractStatus",
            reader)
    )
  }

  /**
   * A null feedbackStatus is passed to the nullable adapter, and whether its key then appears in
   * the output depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: ContractResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("contractNumber")
    stringAdapter.toJson(writer, value_.contractNumber)
    writer.name("contractSignedAt")
    offsetDateTimeAdapter.toJson(writer, value_.contractSignedAt)
    writer.name("briretroName")
    stringAdapter.toJson(writer, value_.briretroName)
    writer.name("feedbackStatus")
    nullableStringAdapter.toJson(writer, value_.feedbackStatus)
    writer.name("contractStatus")
    stringAdapter.toJson(writer, value_.contractStatus)
    writer.endObject()
  }
}
