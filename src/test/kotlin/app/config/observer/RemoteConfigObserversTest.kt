/*
 * Checks that ForcedUpdateObserver shows the store prompt only when the remote required version
 * code is above the installed one and its deadline has passed. Each case sets remote config
 * defaults and registers the observer on a fresh activity before setup. It then drives the
 * activity through its lifecycle and drains the main looper. Finally it looks for the prompt
 * fragment by its class-name tag. The defaults are cleared after each test so that one case's
 * values do not carry into the next.
 */
package app.config.observer

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.maintenance.MaintenanceDialogLauncher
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
import remoteconfig.RemoteConfigProviderImpl

/**
 * Forced update, driven by remote config values read on STARTED: the prompt needs a newer required version whose
 * deadline has passed (RemoteConfigFromStartTest shows the prompt and the maintenance block from the start).
 */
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

    private fun promptShown(installedVersion: Int, remote: Map<String, Any>): Boolean {
        remoteConfig.setDefaultsAsync(remote)
        val controller = startedActivity()
        // onActivityCreated is called by hand before setup(), so the observer is in place when
        // setup() moves the activity through its lifecycle.
        ForcedUpdateObserver(installedVersion, provider, MaintenanceDialogLauncher()).onActivityCreated(controller.get(), null)
        val activity = controller.setup().get()
        // Idling runs whatever the observer posted to the main looper before the prompt is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentByTag(StorePromptFragment::class.java.name) != null
    }

    @Test
    fun newerRequiredVersionPastItsDeadlineShowsTheStorePrompt() {
        val forced = mapOf("feature_force_update" to true, "update_require_date_time" to "2022-01-01, 00:00", "version_code" to 27001)
        assertTrue(promptShown(27000, forced))
        // An installed 27001 equals the required 27001, so there is no prompt; 27000 with a
        // deadline still in the future is not yet due either.
        assertEquals(false, promptShown(27001, forced))
        assertEquals(false, promptShown(27000, forced + ("update_require_date_time" to "2999-01-01, 00:00")))
    }
}
