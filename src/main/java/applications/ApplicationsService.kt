/*
 * Declares the Retrofit call for the paged list of applications. Retrofit adds the page and limit
 * as query parameters, for example ?page=2&limit=20.
 */
package applications

import retrofit2.http.GET
import retrofit2.http.Query

import ph.dranerex.tallano.model.response.DataResponseV2
import ph.dranerex.tallano.myapplications.impl.model.api.MyApplicationsResponse

internal interface ApplicationsService {

    @GET("orchestrator/v1/applications")
    suspend fun getApplications(
        @Query("page") pageNumber: Int,
        @Query("limit") limit: Int
    ): DataResponseV2<MyApplicationsResponse>
}
