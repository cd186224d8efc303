package app.dsm.api

import java.time.OffsetDateTime
import lj.AiMN
import lj.KWbU
import lj.PECo
import lj.ZqYy
import lj.avBL
import lj.cyUG
import ph.dranerex.tallano.dsm.impl.mystore.data.dto.MarketShareDto
import ph.dranerex.tallano.dsm.impl.mystore.data.dto.PerformanceReportDto
import ph.dranerex.tallano.dsm.impl.mystore.data.entities.MarketShareRequest
import ph.dranerex.tallano.model.BaseResponse

interface PosPerformanceApi {
    /**
     * The default is computed on every call: midnight on the first day of the previous month, at
     * the system's current offset. A call mid-month gives day 1 of the prior month, 00:00:00.0.
     * Setting the day first keeps minusMonths from ever clamping.
     */
    @cyUG("sales-user/v1/pos-performance/{briretro_code}/market-shares")
    suspend fun getMarketShare(
        @ZqYy("briretro_code") briretroCode: String,
        @PECo("dtimePeriod") dtimePeriod: OffsetDateTime = OffsetDateTime.now()
            .withDayOfMonth(1)
            .minusMonths(1)
            .withHour(0)
            .withMinute(0)
            .withSecond(0)
            .withNano(0)
    ): BaseResponse<List<MarketShareDto>>

    /**
     * Both write calls send the same request body. Update also needs the existing market share id.
     */
    @avBL("sales-user/v1/pos-performance/{briretro_code}/market-shares/{market_share_id}")
    suspend fun updateMarketShare(
        @ZqYy("market_share_id") marketShareId: Long,
        @ZqYy("briretro_code") briretroCode: String,
        @AiMN request: MarketShareRequest
    ): BaseResponse<Int>

    @KWbU("sales-user/v1/pos-performance/{briretro_code}/market-shares")
    suspend fun createMarketShare(
        @ZqYy("briretro_code") briretroCode: String,
        @AiMN request: MarketShareRequest
    ): BaseResponse<Int>

    @cyUG("tallano/v1/pos-performance/report/{briretro_code}")
    suspend fun getBriretroReport(
        @ZqYy("briretro_code") briretroCode: String,
    ): BaseResponse<PerformanceReportDto>

    @cyUG("tallano/v1/pos-performance/report")
    suspend fun getPerformanceReport(): BaseResponse<List<PerformanceReportDto>>
}
