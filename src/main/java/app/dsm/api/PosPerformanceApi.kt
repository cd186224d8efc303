/*
 * Declares Retrofit suspend endpoints for point-of-sale performance data. They read, create and
 * update market shares for one briretro code, and fetch a report for one code or the list of all
 * reports. Every call returns its payload wrapped in BaseResponse.
 */
package app.dsm.api

import java.time.OffsetDateTime
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Path
import retrofit2.http.PUT
import retrofit2.http.GET
import ph.dranerex.tallano.dsm.impl.mystore.data.dto.MarketShareDto
import ph.dranerex.tallano.dsm.impl.mystore.data.dto.PerformanceReportDto
import ph.dranerex.tallano.dsm.impl.mystore.data.entities.MarketShareRequest
import ph.dranerex.tallano.model.BaseResponse

interface PosPerformanceApi {
    /**
     * When dtimePeriod is omitted, the default is computed again on each call. It is midnight on
     * the first day of the previous month, in the device's offset. The day is set to 1 before a
     * month is subtracted, so month-length clamping never comes into play.
     */
    @GET("sales-user/v1/pos-performance/{briretro_code}/market-shares")
    suspend fun getMarketShare(
        @Path("briretro_code") briretroCode: String,
        @Query("dtimePeriod") dtimePeriod: OffsetDateTime = OffsetDateTime.now()
            .withDayOfMonth(1)
            .minusMonths(1)
            .withHour(0)
            .withMinute(0)
            .withSecond(0)
            .withNano(0)
    ): BaseResponse<List<MarketShareDto>>

    /**
     * Both path segments are bound by name, so the parameter order can differ from their order in
     * the URL.
     */
    @PUT("sales-user/v1/pos-performance/{briretro_code}/market-shares/{market_share_id}")
    suspend fun updateMarketShare(
        @Path("market_share_id") marketShareId: Long,
        @Path("briretro_code") briretroCode: String,
        @Body request: MarketShareRequest
    ): BaseResponse<Int>

    @POST("sales-user/v1/pos-performance/{briretro_code}/market-shares")
    suspend fun createMarketShare(
        @Path("briretro_code") briretroCode: String,
        @Body request: MarketShareRequest
    ): BaseResponse<Int>

    @GET("tallano/v1/pos-performance/report/{briretro_code}")
    suspend fun getBriretroReport(
        @Path("briretro_code") briretroCode: String,
    ): BaseResponse<PerformanceReportDto>

    @GET("tallano/v1/pos-performance/report")
    suspend fun getPerformanceReport(): BaseResponse<List<PerformanceReportDto>>
}
