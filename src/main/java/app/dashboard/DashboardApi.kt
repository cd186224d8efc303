package app.dashboard

import ph.dranerex.tallano.dashboard.data.api.response.DsmDashboardDto
import ph.dranerex.tallano.dashboard.data.api.response.ProfileResponse
import ph.dranerex.tallano.dashboard.data.api.response.SalesAgentDashboardResponse
import ph.dranerex.tallano.model.BaseResponse
import retrofit2.http.GET

/**
 * The signed-in user's profile and home dashboard (DSM or sales agent), for the month to date.
 */
interface DashboardApi {
    @GET("tallano/v1/dashboard/profile")
    suspend fun getProfile(): BaseResponse<ProfileResponse>

    @GET("tallano/v1/dashboard/dsm")
    suspend fun getDashboard(): BaseResponse<DsmDashboardDto>

    @GET("tallano/v1/dashboard/sales-agent")
    suspend fun getSalesAgentDashboard(): BaseResponse<SalesAgentDashboardResponse>
}
