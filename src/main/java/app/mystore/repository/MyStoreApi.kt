/*
 * Declares the store data calls for market share and performance reports; every call except the
 * full report list is keyed by briretro code.
 */
package app.mystore.repository

import ph.dranerex.tallano.dsm.impl.mystore.data.entities.MarketShare
import ph.dranerex.tallano.dsm.impl.mystore.data.entities.MarketShareRequest
import ph.dranerex.tallano.dsm.impl.mystore.data.entities.PerformanceReport
import ph.dranerex.tallano.dsm.impl.mystore.data.entities.PerformanceReportList

interface MyStoreApi {
    /**
     * A null marketShareId creates a record and a non-null one updates it; returns the Int data
     * from the response.
     */
    suspend fun upsertMarketShareData(
        briretroCode: String,
        request: MarketShareRequest,
        marketShareId: Long?
    ): Int

    /**
     * Null when the briretro has no market share data.
     */
    suspend fun getMarketShareData(briretroCode: String): MarketShare?

    suspend fun getPerformanceReport(): PerformanceReportList

    suspend fun getPerformanceReportDetail(briretroCode: String): PerformanceReport
}
