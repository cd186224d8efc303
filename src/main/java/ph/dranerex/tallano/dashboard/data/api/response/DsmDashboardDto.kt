/*
 * Holds one employee's dashboard figures read from JSON. Nearly every value is nullable, so absent
 * or null keys do not fail parsing.
 */
package ph.dranerex.tallano.dashboard.data.api.response

import com.squareup.moshi.JsonClass

/**
 * ccLeadCount is the only non-null property and the only one with a default. A missing key yields
 * 0, while an explicit null is rejected by the adapter.
 */
@JsonClass(generateAdapter = true)
data class DsmDashboardDto(
    val codeEmployee: String?,
    val firstName: String?,
    val lastName: String?,
    val monthToDate: Double?,
    val monthlySalesTarget: Double?,
    val rateAda: Double?,
    val rateRun: Double?,
    val rateSign: Double?,
    val rateFairInsurance: Double?,
    val rateAdld: Double?,
    val rateCriticalMistake: Double?,
    val saProductivity: Double?,
    val posManagement: Double?,
    val rateBundling: Double?,
    val rateLifeInsurance: Double?,
    val totalSalesTarget: Double?,
    val convertedSalesTarget: Double?,
    val countBriretroVisit: Int?,
    val bonusCoefficient: BonusCoefficient?,
    val fstqpdPos: Double?,
    val fstqpdClx: Double?,
    val cashLead: CashLeadDto?,
    val posLead: PosLeadDto?,
    val ccLeadCount: Int = 0
)
