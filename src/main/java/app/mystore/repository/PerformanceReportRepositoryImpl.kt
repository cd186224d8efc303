/*
 * Implements MyStoreApi by calling PosPerformanceApi and mapping the data field of each response
 * into presentation entities through the mapping extensions.
 */
package app.mystore.repository

import app.dsm.api.PosPerformanceApi
import app.mystore.mapping.toMarketShare
import app.mystore.mapping.toPerformanceReport
import app.mystore.mapping.toPerformanceReportList
import ph.dranerex.tallano.dsm.impl.mystore.data.entities.MarketShare
import ph.dranerex.tallano.dsm.impl.mystore.data.entities.MarketShareRequest
import ph.dranerex.tallano.dsm.impl.mystore.data.entities.PerformanceReport
import ph.dranerex.tallano.dsm.impl.mystore.data.entities.PerformanceReportList

class PerformanceReportRepositoryImpl(
    private val myStoreService: PosPerformanceApi
) : MyStoreApi {

    override suspend fun upsertMarketShareData(
        briretroCode: String,
        request: MarketShareRequest,
        marketShareId: Long?
    ): Int {
        // With no id there is no record yet, so one is created; with an id, the existing record is
        // updated.
        val response = if (marketShareId == null) {
            myStoreService.createMarketShare(briretroCode, request)
        } else {
            // salesVolume is cleared on the caller's own request object before the update call, so
            // the caller also sees it as null afterwards.
            request.salesVolume = null
            myStoreService.updateMarketShare(marketShareId, briretroCode, request)
        }
        return response.data
    }

    override suspend fun getMarketShareData(briretroCode: String): MarketShare? {
        // Only the first entry of the returned list is used, and an empty list gives null.
        return myStoreService.getMarketShare(briretroCode).data.firstOrNull()?.toMarketShare()
    }

    override suspend fun getPerformanceReport(): PerformanceReportList {
        return myStoreService.getPerformanceReport().data.toPerformanceReportList()
    }

    override suspend fun getPerformanceReportDetail(briretroCode: String): PerformanceReport {
        return myStoreService.getBriretroReport(briretroCode).data.toPerformanceReport()
    }
}
