package app.config.observer

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.BundleCompat
import app.maintenance.MaintenanceDialogLauncher
import app.maintenance.MaintenanceLauncher
import app.network.NetworkFactory
import app.services.ServiceModule
import app.ui.storeprompt.StorePromptFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ph.dranerex.tallano.R
import ph.dranerex.tallano.maintenance.api.MaintenanceExtra
import ph.dranerex.tallano.maintenance.impl.ui.block.MaintenanceActivity
import remoteconfig.RemoteConfigProviderImpl

/** J8 maintenance block and J9 forced update, both driven by remote config values read on STARTED. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteConfigObserversTest {
    private val remoteConfig = ServiceModule.ServiceProviders.provideRemoteConfig(false)
    private val provider = RemoteConfigProviderImpl(remoteConfig, NetworkFactory.createMoshi())

    @After
    fun clear() {
        remoteConfig.setDefaultsAsync(emptyMap())
    }

    private fun startedActivity() = Robolectric.buildActivity(AppCompatActivity::class.java).apply {
        get().setTheme(R.style.Theme_Tallano)
    }

    @Test
    fun maintenanceFlagOpensTheBlockScreenWithItsText() {
        remoteConfig.setDefaultsAsync(mapOf("system_maintenance" to
            """{"isMaintenance":true,"content":{"title":"Down","subtitle":"Upgrade","message":"Back at 6"}}"""))
        val activity = startedActivity().setup().get()
        MaintenanceConfigObserver(activity.application, MaintenanceLauncher(), provider).onOwnerAvailable(activity)
        shadowOf(Looper.getMainLooper()).idle()

        val started = shadowOf(activity.application).nextStartedActivity
        assertEquals(MaintenanceActivity::class.java.name, started.component?.className)
        val extra = BundleCompat.getParcelable(started.extras!!, "EXTRA_MAINTENANCE", MaintenanceExtra::class.java)!!
        assertEquals(listOf("Down", "Upgrade", "Back at 6"), listOf(extra.title, extra.subtitle, extra.message))
    }

    private fun promptShown(installedVersion: Int, remote: Map<String, Any>): Boolean {
        remoteConfig.setDefaultsAsync(remote)
        val controller = startedActivity()
        ForcedUpdateObserver(installedVersion, provider, MaintenanceDialogLauncher()).onActivityCreated(controller.get(), null)
        val activity = controller.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentByTag(StorePromptFragment::class.java.name) != null
    }

    @Test
    fun newerRequiredVersionPastItsDeadlineShowsTheStorePrompt() {
        val forced = mapOf("feature_force_update" to true, "update_require_date_time" to "2022-01-01, 00:00", "version_code" to 27001)
        assertTrue(promptShown(27000, forced))
        assertEquals(false, promptShown(27001, forced))
        assertEquals(false, promptShown(27000, forced + ("update_require_date_time" to "2999-01-01, 00:00")))
    }
}
