/*
 * Declares the Retrofit endpoints for one briretro's market-share records and for the store list;
 * every endpoint is a suspend function whose reply is wrapped in DataResponseV2. A market share is
 * read per period, listed by start and end date, created with POST or replaced with PUT by its id.
 */
package mystore.data

import java.time.LocalDate
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import ph.dranerex.tallano.model.response.DataResponseV2
import ph.dranerex.tallano.mystore.impl.model.api.request.MarketShareRequest
import ph.dranerex.tallano.mystore.impl.model.api.response.MarketShareDateResponse
import ph.dranerex.tallano.mystore.impl.model.api.response.MarketShareResponse
import ph.dranerex.tallano.mystore.impl.model.api.response.MyStoreResponse

interface MyStoreApi {

    /**
     * Fetches one briretro's market share for a single period; the date is the last path segment.
     */
    @GET("sales-user/v2/pos-performance/{briretroCode}/market-shares/period/{period}")
    suspend fun fetchMarketShare(
        @Path("briretroCode") briretroCode: String,
        @Path("period") period: LocalDate,
    ): DataResponseV2<MarketShareResponse>

    /**
     * Callers must pass a non-null id, because Retrofit rejects a null path value; the repository
     * only calls this when the request already carries an id.
     */
    @PUT("sales-user/v2/pos-performance/{briretroCode}/market-shares/{marketShareId}")
    suspend fun putMarketShare(
        @Path("briretroCode") briretroCode: String,
        @Path("marketShareId") marketShareId: Long?,
        @Body marketShareRequest: MarketShareRequest,
    ): DataResponseV2<MarketShareResponse>

    /**
     * Without a registered string converter, Retrofit turns both LocalDate values into query text
     * with toString, in ISO year-month-day form.
     */
    @GET("sales-user/v2/pos-performance/{briretroCode}/market-shares/dates")
    suspend fun fetchMarketShareDates(
        @Path("briretroCode") briretroCode: String,
        @Query("start") startDate: LocalDate,
        @Query("end") endDate: LocalDate,
    ): DataResponseV2<List<MarketShareDateResponse>>

    /**
     * The path has no id, so the server creates the record; the repository reads the new
     * marketShareId from the response data.
     */
    @POST("sales-user/v2/pos-performance/{briretroCode}/market-shares")
    suspend fun postMarketShare(
        @Path("briretroCode") briretroCode: String,
        @Body marketShareRequest: MarketShareRequest,
    ): DataResponseV2<MarketShareResponse>

    /**
     * Takes no briretro code and returns every store in one list.
     */
    @GET("sales-user/v2/pos-performance")
    suspend fun fetchMyStores(): DataResponseV2<List<MyStoreResponse>>

}
