package app.navigation

import android.content.Context
import ph.dranerex.tallano.maintenance.api.MaintenanceExtra

/**
 * Opens the screen that blocks the app while the system is under maintenance.
 */
interface MaintenanceNavigator {
    fun showMaintenance(context: Context, extra: MaintenanceExtra)
}
