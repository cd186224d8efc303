/*
 * Converts MonthlyTargetResponse to and from JSON for Moshi. fromJson reads keys in any order into
 * local nullable slots and builds the object only after the closing brace is consumed. A required
 * key that is absent therefore fails at the end, while an explicit null fails as soon as it is
 * read. toJson writes the same eight keys in a fixed order, handing each value to a delegate
 * adapter that is fetched from the Moshi instance when this adapter is created.
 */
package ph.dranerex.tallano.mst.impl.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.OffsetDateTime

public class MonthlyTargetResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MonthlyTargetResponse>() {
  /**
   * The order here is the contract for the when branches in fromJson: selectName returns 0 for
   * list through 7 for convertedSalesTarget, and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("list", "totalRecords",
      "currentTargetEditable", "nextTargetEditable", "dateTarget", "defaultSalesTarget",
      "totalSalesTarget", "convertedSalesTarget")

  private val listOfSalesAgentAdapter: JsonAdapter<List<SalesAgent>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SalesAgent::class.java), emptySet(), "list")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "totalRecords")

  /**
   * One Boolean adapter serves both editability flags.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "currentTargetEditable")

  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> = moshi.adapter(OffsetDateTime::class.java,
      emptySet(), "dateTarget")

  /**
   * Boxed javaObjectType adapters let the three target figures take JSON null;
   * convertedSalesTarget reuses the Double one.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "defaultSalesTarget")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "totalSalesTarget")

  override fun fromJson(reader: JsonReader): MonthlyTargetResponse {
    // Null in these slots means the key has not been seen yet; a key repeated in the payload
    // overwrites the earlier value.
    var list: List<SalesAgent>? = null
    var totalRecords: Int? = null
    var currentTargetEditable: Boolean? = null
    var nextTargetEditable: Boolean? = null
    var dateTarget: OffsetDateTime? = null
    var defaultSalesTarget : Int? = null
    var totalSalesTarget : Double? = null
    var convertedSalesTarget : Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> list = listOfSalesAgentAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("list", "list", reader)

        1 -> totalRecords = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("totalRecords", "totalRecords", reader)

        2 -> currentTargetEditable = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("currentTargetEditable", "currentTargetEditable", reader)

        3 -> nextTargetEditable = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("nextTargetEditable", "nextTargetEditable", reader)

        4 -> dateTarget = offsetDateTimeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("dateTarget", "dateTarget", reader)
          // These are the optional figures: a null value is stored as is, and a missing key leaves
          // the slot null.
          5 ->{
              defaultSalesTarget = nullableIntAdapter.fromJson(reader)
          }
          6 ->{
              totalSalesTarget = nullableDoubleAdapter.fromJson(reader)
          }
          7 ->{
              convertedSalesTarget = nullableDoubleAdapter.fromJson(reader)
          }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName drops the key and skipValue drops its whole value, including any nested
          // object or array, so the reader stays aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The five required slots are checked here, and missingProperty raises an error naming the
    // absent key. For example, a payload lacking dateTarget throws even if every other key is
    // present.
    return MonthlyTargetResponse(
        list = list ?: throw Util.missingProperty("list", "list", reader),
        totalRecords = totalRecords ?: throw Util.missingProperty("totalRecords", "totalRecords", reader),
        currentTargetEditable = currentTargetEditable ?: throw
            Util.missingProperty("currentTargetEditable", "currentTargetEditable", reader),
        nextTargetEditable = nextTargetEditable ?: throw
            Util.missingProperty("nextTargetEditable", "nextTargetEditable", reader),
        dateTarget = dateTarget ?: throw
            Util.missingProperty("dateTarget", "dateTarget", reader),
      defaultSalesTarget = defaultSalesTarget,
      totalSalesTarget = totalSalesTarget,
      convertedSalesTarget = convertedSalesTarget
    )
  }

  override fun toJson(writer: JsonWriter, value_: MonthlyTargetResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("list")
    listOfSalesAgentAdapter.toJson(writer, value_.list)
    writer.name("totalRecords")
    intAdapter.toJson(writer, value_.totalRecords)
    writer.name("currentTargetEditable")
    booleanAdapter.toJson(writer, value_.currentTargetEditable)
    writer.name("nextTargetEditable")
    booleanAdapter.toJson(writer, value_.nextTargetEditable)
    writer.name("dateTarget")
    offsetDateTimeAdapter.toJson(writer, value_.dateTarget)
      // The optional figures are passed through even when null; whether the key then appears
      // depends on the writer's serializeNulls setting.
      writer.name("defaultSalesTarget")
      nullableIntAdapter.toJson(writer, value_.defaultSalesTarget)
      writer.name("totalSalesTarget")
      nullableDoubleAdapter.toJson(writer, value_.totalSalesTarget)
      writer.name("convertedSalesTarget")
      nullableDoubleAdapter.toJson(writer, value_.convertedSalesTarget)
    writer.endObject()
  }

  /**
   * Capacity 43 is the exact length of GeneratedJsonAdapter(MonthlyTargetResponse): 21 + 21 + 1
   * characters.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("MonthlyTargetResponse").append(')') }
}
