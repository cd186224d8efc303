/*
 * Declares suspend calls that fetch the user profile, a dashboard and a sales agent dashboard.
 */
package app.dashboard.repository

import app.model.dashboard.Dashboard
import app.model.dashboard.Profile2
import app.model.dashboard.SalesAgentDashboard

interface DashboardRepository {
    suspend fun getProfile(): Profile2
    suspend fun getDsmDashboard(): Dashboard
    suspend fun getSaDashboard(): SalesAgentDashboard
}
