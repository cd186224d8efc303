/*
 * Declares two Retrofit suspend GET calls, for the dashboard profile and the bonus report, each
 * wrapped in BaseResponse.
 */
package tallano.api

import retrofit2.http.GET
import ph.dranerex.tallano.model.BaseResponse
import ph.dranerex.tallano.sa.data.dto.profile.ProfileResponse
import ph.dranerex.tallano.sa.data.dto.reports.BonusReportResponse

interface ReportApi {
    @GET("tallano/v1/dashboard/profile")
    suspend fun getDashboardProfile(): BaseResponse<ProfileResponse>

    @GET("tallano/v1/reports/bonus")
    suspend fun getBonusReport(): BaseResponse<List<BonusReportResponse>>
}
