/*
 * Retrofit service for chat monitoring: one call returns per-status counts, and the other returns
 * a page of ZalroLixResponse items filtered by an optional status.
 */
package monitoring

import ph.dranerex.tallano.chat.monitoring.impl.model.api.response.MonitoringCountResponse
import ph.dranerex.tallano.chat.monitoring.impl.model.api.response.ZalroLixResponse
import ph.dranerex.tallano.model.response.DataResponseV2
import ph.dranerex.tallano.model.response.PagedContent
import retrofit2.http.GET
import retrofit2.http.Query

interface MonitoringApi {

    @GET("chat/v1/status/monitoring/count")
    suspend fun getMonitoringCount(): DataResponseV2<List<MonitoringCountResponse>>

    /**
     * Retrofit leaves a null status off the query, so the request then carries no status filter.
     */
    @GET("chat/v1/status/monitoring")
    suspend fun getMonitoringStatus(
        @Query("status") status: String?,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): DataResponseV2<PagedContent<ZalroLixResponse>>

}
