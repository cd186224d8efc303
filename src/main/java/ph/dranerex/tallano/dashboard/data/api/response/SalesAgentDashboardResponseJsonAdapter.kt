/*
 * Converts SalesAgentDashboardResponse to and from JSON with Moshi. Every field is nullable, so
 * fromJson fills locals that start as null and passes them straight to the constructor. A missing
 * key and an explicit JSON null both give null, and an absent field never throws. Entries of
 * posAssignments go through the BrireTroResponse adapter obtained from the same Moshi instance.
 * toJson emits the eighteen keys in one fixed order, and the writer's serializeNulls setting
 * decides whether null values are written or dropped.
 */
package ph.dranerex.tallano.dashboard.data.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class SalesAgentDashboardResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SalesAgentDashboardResponse>() {
  /**
   * The position of a name in this list is what selectName returns, so indices 0 to 17 must stay
   * in step with the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("codeEmployee",
      "firstName",
      "lastName",
      "monthToDate",
      "monthlySalesTarget",
      "countSalesLeads",
      "diffMonthToDateSalesTarget",
      "productivityLevel",
      "amountToLevelUp",
      "countCriticalMistake",
      "rateApproval",
      "rateInsurance",
      "rateAda",
      "rateAdld",
      "rateLifeInsurance",
      "rateBundling",
      "posAssignments",
      "amountNextProductivityLevel")

  /**
   * One adapter per value type is shared by every field of that type.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "codeEmployee")

  /**
   * javaObjectType asks for the boxed Double, so a JSON null yields null instead of failing the
   * way the primitive double adapter would.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "monthToDate")

  /**
   * The boxed Integer adapter is used for the same reason: a JSON null yields null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "countSalesLeads")

  /**
   * Elements go through the BrireTroResponse adapter. One room lacking code, mall or name makes
   * the whole dashboard response fail.
   */
  private val nullableListOfBrireTroResponseAdapter:
      JsonAdapter<List<BrireTroResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      BrireTroResponse::class.java), emptySet(), "posAssignments")

  /**
   * Keys may arrive in any order, and a repeated key overwrites the earlier value; for example,
   * two rateAda entries leave the last one.
   */
  public override fun fromJson(reader: JsonReader): SalesAgentDashboardResponse {
    var codeEmployee: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var monthToDate: Double? = null
    var monthlySalesTarget: Double? = null
    var countSalesLeads: Int? = null
    var diffMonthToDateSalesTarget: Double? = null
    var productivityLevel: String? = null
    var amountToLevelUp: Double? = null
    var countCriticalMistake: Int? = null
    var rateApproval: Double? = null
    var rateInsurance: Double? = null
    var rateAda: Double? = null
    var rateAdld: Double? = null
    var rateLifeInsurance: Double? = null
    var rateBundling: Double? = null
    var posAssignments: List<BrireTroResponse>? = null
    var amountNextProductivityLevel: Double? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Each branch reads exactly one value, and a type mismatch, such as a string given for
        // monthToDate, throws and aborts the whole parse.
        0 -> codeEmployee = nullableStringAdapter.fromJson(reader)
        1 -> firstName = nullableStringAdapter.fromJson(reader)
        2 -> lastName = nullableStringAdapter.fromJson(reader)
        3 -> monthToDate = nullableDoubleAdapter.fromJson(reader)
        4 -> monthlySalesTarget = nullableDoubleAdapter.fromJson(reader)
        // countSalesLeads and countCriticalMistake read through the Int adapter, so a fractional
        // number such as 3.5 throws instead of being truncated.
        5 -> countSalesLeads = nullableIntAdapter.fromJson(reader)
        6 -> diffMonthToDateSalesTarget = nullableDoubleAdapter.fromJson(reader)
        7 -> productivityLevel = nullableStringAdapter.fromJson(reader)
        8 -> amountToLevelUp = nullableDoubleAdapter.fromJson(reader)
        9 -> countCriticalMistake = nullableIntAdapter.fromJson(reader)
        10 -> rateApproval = nullableDoubleAdapter.fromJson(reader)
        11 -> rateInsurance = nullableDoubleAdapter.fromJson(reader)
        12 -> rateAda = nullableDoubleAdapter.fromJson(reader)
        13 -> rateAdld = nullableDoubleAdapter.fromJson(reader)
        14 -> rateLifeInsurance = nullableDoubleAdapter.fromJson(reader)
        15 -> rateBundling = nullableDoubleAdapter.fromJson(reader)
        // A JSON null leaves posAssignments null while [] gives an empty list, so callers can see
        // either form.
        16 -> posAssignments = nullableListOfBrireTroResponseAdapter.fromJson(reader)
        17 -> amountNextProductivityLevel = nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested objects or arrays, so an unknown
          // key never leaves the reader out of position.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so that the caller's reader sits after this object.
    reader.endObject()
    // Unlike BrireTroResponse, nothing is checked here; for example, {} produces an object whose
    // eighteen fields are all null.
    return SalesAgentDashboardResponse(
      codeEmployee = codeEmployee,
      firstName = firstName,
      lastName = lastName,
      monthToDate = monthToDate,
      monthlySalesTarget = monthlySalesTarget,
      countSalesLeads = countSalesLeads,
      diffMonthToDateSalesTarget = diffMonthToDateSalesTarget,
      productivityLevel = productivityLevel,
      amountToLevelUp = amountToLevelUp,
      countCriticalMistake = countCriticalMistake,
      rateApproval = rateApproval,
      rateInsurance = rateInsurance,
      rateAda = rateAda,
      rateAdld = rateAdld,
      rateLifeInsurance = rateLifeInsurance,
      rateBundling = rateBundling,
      posAssignments = posAssignments,
      amountNextProductivityLevel = amountNextProductivityLevel
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SalesAgentDashboardResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the order of options, whatever order they were read in.
    writer.beginObject()
    writer.name("codeEmployee")
    nullableStringAdapter.toJson(writer, value_.codeEmployee)
    writer.name("firstName")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("lastName")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("monthToDate")
    nullableDoubleAdapter.toJson(writer, value_.monthToDate)
    writer.name("monthlySalesTarget")
    nullableDoubleAdapter.toJson(writer, value_.monthlySalesTarget)
    writer.name("countSalesLeads")
    nullableIntAdapter.toJson(writer, value_.countSalesLeads)
    writer.name("diffMonthToDateSalesTarget")
    nullableDoubleAdapter.toJson(writer, value_.diffMonthToDateSalesTarget)
    writer.name("productivityLevel")
    nullableStringAdapter.toJson(writer, value_.productivityLevel)
    writer.name("amountToLevelUp")
    nullableDoubleAdapter.toJson(writer, value_.amountToLevelUp)
    writer.name("countCriticalMistake")
    nullableIntAdapter.toJson(writer, value_.countCriticalMistake)
    writer.name("rateApproval")
    nullableDoubleAdapter.toJson(writer, value_.rateApproval)
    writer.name("rateInsurance")
    nullableDoubleAdapter.toJson(writer, value_.rateInsurance)
    writer.name("rateAda")
    nullableDoubleAdapter.toJson(writer, value_.rateAda)
    writer.name("rateAdld")
    nullableDoubleAdapter.toJson(writer, value_.rateAdld)
    writer.name("rateLifeInsurance")
    nullableDoubleAdapter.toJson(writer, value_.rateLifeInsurance)
    writer.name("rateBundling")
    nullableDoubleAdapter.toJson(writer, value_.rateBundling)
    writer.name("posAssignments")
    // Each list element is written as a nested object through the BrireTroResponse adapter, which
    // rejects a null element.
    nullableListOfBrireTroResponseAdapter.toJson(writer, value_.posAssignments)
    writer.name("amountNextProductivityLevel")
    nullableDoubleAdapter.toJson(writer, value_.amountNextProductivityLevel)
    writer.endObject()
  }

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("SalesAgentDashboardResponse").append(')')
     }
}
