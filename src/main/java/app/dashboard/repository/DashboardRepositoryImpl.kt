/*
 * Implements the repository by calling DashboardApi, taking each response's data and mapping it
 * with the mapping2 extension functions; only the profile call also writes to the session store.
 */
package app.dashboard.repository

import app.dashboard.DashboardApi
import app.model.dashboard.Dashboard
import app.model.dashboard.Profile2
import app.model.dashboard.SalesAgentDashboard
import app.session.SessionStore
import mapping2.toDashboard
import mapping2.toProfile
import mapping2.toSalesAgent

class DashboardRepositoryImpl(
    private val dashboardService: DashboardApi,
    private val userSessionRepository: SessionStore,
) : DashboardRepository {
    override suspend fun getProfile(): Profile2 {
        val data = dashboardService.getProfile().data
        // The first name is stored before mapping, so it stays set even if toProfile fails.
        userSessionRepository.setFirstName(data.firstName)
        return data.toProfile()
    }

    override suspend fun getDsmDashboard(): Dashboard =
        dashboardService.getDashboard().data.toDashboard()

    override suspend fun getSaDashboard(): SalesAgentDashboard =
        dashboardService.getSalesAgentDashboard().data.toSalesAgent()
}
