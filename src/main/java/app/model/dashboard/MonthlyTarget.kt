/*
 * Serializable monthly sales progress; every figure may be null when absent.
 */
package app.model.dashboard

import java.io.Serializable

data class MonthlyTarget(
    val monthToDate: Double?,
    val monthlySalesTarget: Double?,
    val remainingToTarget: Double?
) : Serializable
