package ph.dranerex.tallano.maintenance

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import devices.OrdinaryPhone
import app.ui.storeprompt.StorePromptFragment
import java.io.File
import java.time.Duration
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.StandardTestDispatcher
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ph.dranerex.tallano.TallanoApplication
import ph.dranerex.tallano.R
import ph.dranerex.tallano.authentication.impl.AuthenticationActivity
import ph.dranerex.tallano.maintenance.impl.ui.block.MaintenanceActivity

/**
 * Maintenance and forced update from the start: the phone's remote config (the stand-in's settings file) has
 * maintenance on and asks for a newer version than the one installed, past its deadline. Starting the app opens the
 * maintenance screen with the config's texts, whose close button leaves to the home screen; the login screen shows the
 * update prompt, whose button opens the app's store page.
 */
@OptIn(ExperimentalCoroutinesApi::class, ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class RemoteConfigFromStartTest {
    @get:Rule val compose = createEmptyComposeRule(effectContext = StandardTestDispatcher())

    @Test
    fun maintenanceBlocksTheAppAndTheLoginScreenAsksForTheUpdate() {
        val maintenance = JSONObject().put("isMaintenance", true)
            .put("content", JSONObject().put("title", "Down for upgrades").put("subtitle", "Hi there").put("message", "Back at 6 PM"))
        val app = ApplicationProvider.getApplicationContext<TallanoApplication>()
        File(app.filesDir, "firebase_remote_config.json").writeText(JSONObject().put("system_maintenance", maintenance)
            .put("feature_force_update", true).put("version_code", Int.MAX_VALUE).put("update_require_date_time", "2022-01-01, 00:00").toString())
        // The app started as AppStart.launch does, keeping every activity it starts (which comes first is the app's).
        OrdinaryPhone.setUp(app)
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        val shown = mutableListOf<Activity>()
        var next: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        repeat(60) {
            @Suppress("UNCHECKED_CAST")
            next?.takeIf { it.component != null }?.let { shown += Robolectric.buildActivity(Class.forName(it.component!!.className) as Class<FragmentActivity>, it).setup().get() }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            next = shadowOf(app).nextStartedActivity
        }

        val login = shown.filterIsInstance<AuthenticationActivity>().last()
        val prompt = login.supportFragmentManager.findFragmentByTag(StorePromptFragment::class.java.name) as DialogFragment
        val promptDialog = prompt.dialog as AlertDialog
        promptDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("market://details?id=${app.packageName}", shadowOf(app).nextStartedActivity.dataString)
        // The forced update stays on screen for when the user comes back from the store.
        assertTrue(promptDialog.isShowing)

        val block = shown.filterIsInstance<MaintenanceActivity>().single()
        listOf("Down for upgrades", "Hi there", "Back at 6 PM").forEach { compose.onNodeWithText(it).assertExists() }
        compose.onNodeWithContentDescription(app.getString(R.string.close)).performClick()
        assertTrue(shadowOf(app).nextStartedActivity.hasCategory(Intent.CATEGORY_HOME))
        assertTrue(block.isFinishing)
    }
}
