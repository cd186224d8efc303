package tallano.api

import lj.cyUG
import ph.dranerex.tallano.model.BaseResponse
import ph.dranerex.tallano.sa.data.dto.profile.ProfileResponse
import ph.dranerex.tallano.sa.data.dto.reports.BonusReportResponse

/**
 * Neither call takes arguments, so any scoping to a user is left to the server.
 */
interface ReportApi {
    @cyUG("tallano/v1/dashboard/profile")
    suspend fun getDashboardProfile(): BaseResponse<ProfileResponse>

    @cyUG("tallano/v1/reports/bonus")
    suspend fun getBonusReport(): BaseResponse<List<BonusReportResponse>>
}
