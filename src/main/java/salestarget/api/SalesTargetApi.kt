/*
 * Retrofit endpoints for batch-updating and reading monthly sales targets; both suspend and return
 * their payload inside DataResponse.
 */
package salestarget.api

import retrofit2.http.POST
import ph.dranerex.tallano.model.response.DataResponse
import ph.dranerex.tallano.mst.impl.data.dto.MonthlyTargetResponse
import ph.dranerex.tallano.mst.impl.data.dto.UpdateMonthlyTargetRequest
import ph.dranerex.tallano.mst.impl.data.dto.UpdateMonthlyTargetResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Query

interface SalesTargetApi {
    @POST("tallano/v1/salestargets/batch")
    suspend fun updateMonthlyTarget(
        @Body request: UpdateMonthlyTargetRequest
    ): DataResponse<UpdateMonthlyTargetResponse>

    /**
     * Paging values and dates are sent as query strings, and Retrofit leaves a null dateSystem out
     * of the request.
     */
    @GET("tallano/v1/salestargets")
    suspend fun getMonthlyTargets(
        @Query("limit") limit: String,
        @Query("offset") offset: String,
        @Query("dateTarget") dateTarget: String,
        @Query("dateSystem") dateSystem: String?,
    ): DataResponse<MonthlyTargetResponse>
}
