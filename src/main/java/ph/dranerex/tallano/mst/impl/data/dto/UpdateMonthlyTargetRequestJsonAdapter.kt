/*
 * Converts UpdateMonthlyTargetRequest to and from a JSON object with the keys "dateTarget" and
 * "list". Each value is handed to a sub-adapter that is fetched once from the Moshi instance in
 * the constructor. Reading collects the fields into locals, skips unknown keys and builds the
 * object at the end. Writing always emits both keys in a fixed order.
 */
package ph.dranerex.tallano.mst.impl.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class UpdateMonthlyTargetRequestJsonAdapter(moshi: Moshi) :
  JsonAdapter<UpdateMonthlyTargetRequest>() {
  /**
   * The order of names sets the indexes that selectName returns: 0 for "dateTarget", 1 for "list"
   * and -1 for any other key, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("dateTarget",
      "list")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "dateTarget")

  private val listOfSalesAgentAdapter: JsonAdapter<List<SalesAgent>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SalesAgent::class.java), emptySet(),
      "list")

  public override fun fromJson(reader: JsonReader): UpdateMonthlyTargetRequest? {
    var dateTarget: String? = null
    var list: List<SalesAgent>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> dateTarget = nullableStringAdapter.fromJson(reader)
        // A JSON null for "list" throws here, while a null "dateTarget" is kept as null. If a key
        // appears twice, the later value overwrites the earlier one.
        1 -> list = listOfSalesAgentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("list", "list", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only "list" is required: an object without it throws missingProperty, but an absent
    // "dateTarget" just stays null.
    return UpdateMonthlyTargetRequest(
        dateTarget = dateTarget,
        list = list ?: throw Util.missingProperty("list", "list", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UpdateMonthlyTargetRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dateTarget")
    nullableStringAdapter.toJson(writer, value_.dateTarget)
    writer.name("list")
    listOfSalesAgentAdapter.toJson(writer, value_.list)
    writer.endObject()
  }

  /**
   * The capacity of 48 is the exact length of "GeneratedJsonAdapter(" (21) plus
   * "UpdateMonthlyTargetRequest" (26) plus ")" (1).
   */
  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("UpdateMonthlyTargetRequest").append(')')
    }
}
