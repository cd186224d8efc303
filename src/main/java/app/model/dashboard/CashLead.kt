/*
 * Serializable lead totals: all leads, signed leads and a conversion rate.
 */
package app.model.dashboard

import java.io.Serializable

data class CashLead(
    val totalCount: Int,
    val totalSigned: Int,
    val conversionRate: Double
) : Serializable
