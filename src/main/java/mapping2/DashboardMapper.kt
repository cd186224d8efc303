/*
 * Converts the dashboard response DTO into the Dashboard model in one pass, swapping most missing
 * numbers for zeros. It builds the monthly target, bonus coefficients, lead counts and an ordered
 * list of labelled rates.
 */
package mapping2

import app.model.dashboard.BonusCoefficient2
import app.model.dashboard.CashLead
import app.model.dashboard.Dashboard
import app.model.dashboard.MonthlyTarget
import app.model.dashboard.PosLead
import app.model.dashboard.RateItem
import ph.dranerex.tallano.dashboard.data.api.response.DsmDashboardDto

/**
 * bonusCoefficient, cashLead and posLead are nullable nested objects, so each of their fields is
 * read through a safe call before its default applies.
 */
fun DsmDashboardDto.toDashboard(): Dashboard {
    // Both figures default to 0.0 before the subtraction, so remainingToTarget is always a number.
    // A target of 500.0 with an actual of 120.0 gives 380.0. A missing actual gives 500.0, and an
    // actual above the target gives a negative value.
    val revenueActual = monthToDate ?: 0.0
    val revenueTarget = monthlySalesTarget ?: 0.0

    // saProductivity is scaled by 1000, so 0.25 becomes 250.0. Bonus rates and lead counts fall
    // back to zero. ccLeadCount and each advanced metric value pass through as received, nulls
    // included. The list order here fixes the order of rates.
    return Dashboard(
        monthlyTarget = MonthlyTarget(
            monthToDate = revenueActual,
            monthlySalesTarget = revenueTarget,
            remainingToTarget = revenueTarget - revenueActual
        ),
        saProductivty = (saProductivity ?: 0.0) * 1000,
        bonusCoefficient = BonusCoefficient2(
            rateS = bonusCoefficient?.rateS ?: 0.0,
            rateP = bonusCoefficient?.rateP ?: 0.0,
            rateM = bonusCoefficient?.rateM ?: 0.0,
            rateRPos = bonusCoefficient?.rateRPos ?: 0.0,
            rateRCl = bonusCoefficient?.rateRCl ?: 0.0,
            rateQ = bonusCoefficient?.rateQ ?: 0.0,
            rateC = bonusCoefficient?.rateC ?: 0.0,
            rateX = bonusCoefficient?.rateX ?: 0.0,
            rateFinal = bonusCoefficient?.rateFinal ?: 0.0
        ),
        cashLead = CashLead(
            totalCount = cashLead?.totalCount ?: 0,
            totalSigned = cashLead?.totalSigned ?: 0,
            conversionRate = cashLead?.conversionRate ?: 0.0
        ),
        ccLeadCount = ccLeadCount,
        posLead  = PosLead(posLead?.totalCount ?: 0),
        posVisitsCount = countBriretroVisit ?: 0,
        rates = listOf(
            RateItem("CM Rate", rateCriticalMistake),
            RateItem("FSTQPD (POS)", fstqpdPos),
            RateItem("FSTQPD (CLX)", fstqpdClx),
            RateItem("POS Management", posManagement),

            RateItem("Sign Rate", rateSign),

            RateItem("ADA Rate", rateAda),
            RateItem("ADLD", rateAdld),
            RateItem("Fair Insurance", rateFairInsurance),
            RateItem("Life Insurance", rateLifeInsurance),
            RateItem("Bundling Rate", rateBundling)
        )
    )
}
