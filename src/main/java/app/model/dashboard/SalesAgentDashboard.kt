/*
 * Serializable dashboard for a sales agent, reusing MonthlyTarget and RateItem alongside its
 * productivity and lead figures.
 */
package app.model.dashboard

import java.io.Serializable

data class SalesAgentDashboard(
    val productivity: Productivity,
    val monthlyTarget: MonthlyTarget,
    val salesLeadsAndMistakes: SalesLeadsAndMistakes,
    val rates: List<RateItem>
) : Serializable
