/*
 * Retrofit interface whose suspend call sends a GET to the partners path and returns paged
 * MyPartnersResponse items wrapped in DataResponse.
 */
package partners.api

import retrofit2.http.GET
import ph.dranerex.tallano.model.Paged
import ph.dranerex.tallano.model.response.DataResponse
import ph.dranerex.tallano.partners.impl.model.api.response.MyPartnersResponse

interface PartnersApi {
    @GET("tallano/v1/partners")
    suspend fun fetchMyPartners(): DataResponse<Paged<MyPartnersResponse>>
}
