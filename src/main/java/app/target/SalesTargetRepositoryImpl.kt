/*
 * Implements the sales target repository on SalesTargetApi and returns the data field of each API
 * response. An update sends one request in which every listed agent gets the same monthly target,
 * keyed by employee number. A read chooses the target month from the current time, moving to the
 * next month near the end of the current one. It sends the current time as a system date only when
 * useFallback is set.
 */
package app.target

import java.time.OffsetDateTime
import java.time.temporal.TemporalAdjusters
import ph.dranerex.tallano.mst.impl.data.dto.MonthlyTargetResponse
import ph.dranerex.tallano.mst.impl.data.dto.SalesAgent
import ph.dranerex.tallano.mst.impl.data.dto.UpdateMonthlyTargetRequest
import ph.dranerex.tallano.mst.impl.data.dto.UpdateMonthlyTargetResponse
import salestarget.api.SalesTargetApi

class SalesTargetRepositoryImpl(
    private val useFallback: Boolean,
    private val targetSettingService: SalesTargetApi,
) : SalesTargetRepository {

    override suspend fun updateMonthToDate(
        time: OffsetDateTime,
        list: List<SalesAgent>,
        monthlySalesTarget: Double,
    ): UpdateMonthlyTargetResponse {

        // Each agent is rebuilt from a fresh SalesAgent() with only employeeNumber and the shared
        // target copied in. dateTarget is the ISO-8601 text of time, including its offset.
        return targetSettingService.updateMonthlyTarget(

            UpdateMonthlyTargetRequest(
                dateTarget = time.toString(),
                list = list.map { salesAgent ->
                    SalesAgent().copy(
                        employeeNumber = salesAgent.employeeNumber,
                        monthlySalesTarget = monthlySalesTarget
                    )
                }
            )
        ).data
    }


    override suspend fun getAvailableSalesAgents(limit: Int, skip: Int):MonthlyTargetResponse {
        val timeNow = OffsetDateTime.now()
        val endDate = timeNow.with(TemporalAdjusters.lastDayOfMonth())
        // endDate keeps the current time of day, so in a 30-day month the cutoff is the 20th at
        // this same time. From the 21st on, next month is targeted. The chosen month is then sent
        // as its first day.
        val effectiveTime = if (timeNow.isAfter(endDate.minusDays(10))) timeNow.plusMonths(1) else timeNow

        // Limit and offset are sent as strings.
        return   targetSettingService.getMonthlyTargets(
            limit = limit.toString(),
            offset = skip.toString(),
            dateTarget = effectiveTime.with(TemporalAdjusters.firstDayOfMonth()).toString(),
            dateSystem = if(useFallback) {
                // fallback: use the current date as end date
                timeNow.toString()
            } else {
                // With useFallback false, no system date value is passed to the API.
                null
            }
        ).data

    }

}
