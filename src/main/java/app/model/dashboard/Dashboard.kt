/*
 * Serializable aggregate of one dashboard view, combining target, bonus, lead and visit figures
 * with a list of named rates.
 */
package app.model.dashboard

import java.io.Serializable

data class Dashboard(
    val monthlyTarget: MonthlyTarget,
    val bonusCoefficient: BonusCoefficient2,
    val cashLead: CashLead,
    val ccLeadCount: Int,
    val posLead: PosLead,
    val posVisitsCount: Int,
    val saProductivty: Double,
    val rates: List<RateItem>
) : Serializable {

    /**
     * The text is labelled "DsmDashboard", and the nested objects appear through their own
     * toString output.
     */
    override fun toString(): String {
        return "DsmDashboard(monthlyTarget=$monthlyTarget, bonusCoefficient=$bonusCoefficient, cashLead=$cashLead" +
            ", ccLeadCount=$ccLeadCount, posLead=$posLead, posVisitsCount=$posVisitsCount" +
            ", saProductivty=$saProductivty, rates=$rates)"
    }
}
