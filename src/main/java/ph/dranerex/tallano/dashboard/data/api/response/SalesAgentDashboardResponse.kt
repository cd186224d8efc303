/*
 * Holds one sales agent's dashboard figures: identity, month-to-date sales against target, lead
 * and mistake counts, productivity level and several rates. Every field is nullable, so callers
 * must handle any of them being null.
 */
package ph.dranerex.tallano.dashboard.data.api.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SalesAgentDashboardResponse(
  val codeEmployee: String?,
  val firstName: String?,
  val lastName: String?,
  val monthToDate: Double?,
  val monthlySalesTarget: Double?,
  val countSalesLeads: Int?,
  val diffMonthToDateSalesTarget: Double?,
  val productivityLevel: String?,
  val amountToLevelUp: Double?,
  val countCriticalMistake: Int?,
  val rateApproval: Double?,
  val rateInsurance: Double?,
  val rateAda: Double?,
  val rateAdld: Double?,
  val rateLifeInsurance: Double?,
  val rateBundling: Double?,
  val posAssignments: List<BrireTroResponse>?,
  val amountNextProductivityLevel: Double?
)
