/*
 * Converts a sales agent dashboard response into the SalesAgentDashboard model: productivity
 * progress, the monthly target, lead and mistake counts, and six labelled rates in fixed order.
 */
package mapping2

import app.model.dashboard.MonthlyTarget
import app.model.dashboard.Productivity
import app.model.dashboard.RateItem
import app.model.dashboard.SalesAgentDashboard
import app.model.dashboard.SalesLeadsAndMistakes
import ph.dranerex.tallano.dashboard.data.api.response.SalesAgentDashboardResponse

/**
 * Example: monthToDate 800.5 with no amountNextProductivityLevel gives progress 800, max 800 and
 * amountToNextLevel 0.0. With both null, progress and max are 0. Lead and mistake counts default
 * to 0, and rate values pass through as received.
 */
fun SalesAgentDashboardResponse.toSalesAgent(): app.model.dashboard.SalesAgentDashboard {
    // productivityMax uses amountNextProductivityLevel, else monthToDate, and toInt truncates it,
    // so 1234.9 becomes 1234. amountToNextLevel keeps that amount unrounded, or 0.0. The monthly
    // target fields pass through unchanged, without defaults.
    return SalesAgentDashboard(
        productivity = Productivity(
            productivityLevel = productivityLevel,
            productivityProgress = monthToDate?.toInt() ?: 0,
            productivityMax = (amountNextProductivityLevel ?: monthToDate)?.toInt() ?: 0,
            amountToNextLevel = amountNextProductivityLevel ?: 0.0

        ),


        monthlyTarget = MonthlyTarget(
            monthToDate = monthToDate,
            monthlySalesTarget = monthlySalesTarget,
            remainingToTarget = diffMonthToDateSalesTarget
        ),

        salesLeadsAndMistakes = SalesLeadsAndMistakes(
            salesLeadsCount = countSalesLeads ?: 0,
            mistakesCount = countCriticalMistake ?: 0
        ),

        rates = listOf(
            RateItem("Approval Rate", rateApproval),
            RateItem("Insurance Rate", rateInsurance),
            RateItem("ADA Rate", rateAda),
            RateItem("ADLD Rate", rateAdld),
            RateItem("Life Insurance", rateLifeInsurance),
            RateItem("Bundling Rate", rateBundling)
        )
    )
}
