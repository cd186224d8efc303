/*
 * Converts UpdateMonthlyTargetResponse to and from a JSON object with two integer keys,
 * "successCount" and "failCount". One Int adapter from Moshi serves both fields. Reading loops
 * over the keys and fills nullable locals, then requires both to be present. Writing emits both
 * counts in a fixed order.
 */
package ph.dranerex.tallano.mst.impl.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UpdateMonthlyTargetResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<UpdateMonthlyTargetResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("successCount", "failCount")

  /**
   * One primitive Int adapter is shared by both fields, since they have the same type.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "successCount")

  public override fun fromJson(reader: JsonReader): UpdateMonthlyTargetResponse? {
    // The locals are Int? so that, after the loop, an absent key can be told apart from a real 0.
    var successCount: Int? = null
    var failCount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for either count throws unexpectedNull instead of defaulting to zero.
        0 -> successCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("successCount", "successCount", reader)
        1 -> failCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("failCount", "failCount", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both counts are required. For example, {"successCount":3} with no "failCount" throws
    // missingProperty for "failCount".
    return UpdateMonthlyTargetResponse(
        successCount = successCount ?: throw Util.missingProperty("successCount", "successCount", reader),
        failCount = failCount ?: throw Util.missingProperty("failCount", "failCount", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UpdateMonthlyTargetResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("successCount")
    intAdapter.toJson(writer, value_.successCount)
    writer.name("failCount")
    intAdapter.toJson(writer, value_.failCount)
    writer.endObject()
  }

  /**
   * The capacity of 49 is the exact length of "GeneratedJsonAdapter(" (21) plus
   * "UpdateMonthlyTargetResponse" (27) plus ")" (1).
   */
  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("UpdateMonthlyTargetResponse").append(')')
    }
}
