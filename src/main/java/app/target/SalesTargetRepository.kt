/*
 * Contract for monthly sales targets: read a page of available sales agents, and set one shared
 * monthly target for a list of agents at a given time.
 */
package app.target

import java.time.OffsetDateTime
import ph.dranerex.tallano.mst.impl.data.dto.MonthlyTargetResponse
import ph.dranerex.tallano.mst.impl.data.dto.SalesAgent
import ph.dranerex.tallano.mst.impl.data.dto.UpdateMonthlyTargetResponse

interface SalesTargetRepository {

    suspend fun updateMonthToDate(
        time: OffsetDateTime,
        list: List<SalesAgent>,
        monthlySalesTarget: Double,
    ) : UpdateMonthlyTargetResponse


    /**
     * By default it asks for the first 15 entries.
     */
    suspend fun getAvailableSalesAgents(limit: Int =15, skip: Int =0) : MonthlyTargetResponse

}
