/*
 * Whenever a supplied lifecycle owner reaches STARTED, reads the maintenance config from remote
 * config, falling back to a new MaintenanceConfig when nothing is returned. If the config flags
 * maintenance, it opens the maintenance screen with the title, subtitle and message from the
 * config's content. The check runs again each time the owner returns to STARTED, so the screen can
 * be shown more than once.
 */
package app.config.observer

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import remoteconfig.RemoteConfigProvider
import app.navigation.MaintenanceNavigator
import kotlinx.coroutines.launch
import ph.dranerex.tallano.maintenance.api.MaintenanceConfig
import ph.dranerex.tallano.maintenance.api.MaintenanceExtra

class MaintenanceConfigObserver(
    private val context: Context,
    private val navigation: MaintenanceNavigator,
    private val remoteConfigProvider: RemoteConfigProvider
) : LifecycleOwnerCallback {

    override fun onOwnerAvailable(owner: LifecycleOwner) {
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                val config = remoteConfigProvider.get(
                    "system_maintenance",
                    MaintenanceConfig()
                )

                if (config.isMaintenance) {
                    // The constructor's context is passed, not the owner.
                    navigation.showMaintenance(
                        context,
                        MaintenanceExtra(
                            title = config.content.title,
                            subtitle = config.content.subtitle,
                            message = config.content.message
                        )
                    )
                }
            }
        }
    }
}
