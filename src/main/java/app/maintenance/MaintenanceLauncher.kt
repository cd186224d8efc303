/*
 * Implements MaintenanceNavigator by building an intent with MaintenanceActivity's createIntent
 * for the given extra, then starting that activity from the supplied context.
 */
package app.maintenance

import android.content.Context
import app.navigation.MaintenanceNavigator
import ph.dranerex.tallano.maintenance.api.MaintenanceExtra
import ph.dranerex.tallano.maintenance.impl.ui.block.MaintenanceActivity

class MaintenanceLauncher : MaintenanceNavigator {
    override fun showMaintenance(context: Context, extra: MaintenanceExtra) {
        with(MaintenanceActivity) {
            val intent = createIntent(context, extra)
            context.startActivity(intent)
        }
    }
}
