package app.common

import android.content.pm.PackageManager
import android.preference.PreferenceManager
import app.ui.dialog.AlertDialogFragment
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ph.dranerex.tallano.AppGraph
import ph.dranerex.tallano.AppStart
import server.StandInServer
import server.awaitMain

/**
 * The SA dashboard, reached from the login screen, asks for the notification permission; denied for good (no
 * rationale), PermissionRequester shows AlertDialogFragment offering the settings page. The dialog is injected (its
 * user-interaction monitoring is set) and shows.
 */
@RunWith(RobolectricTestRunner::class)
class PermissionDeniedDialogTest {

    @Test
    fun permanentDenialShowsTheSettingsDialog() {
        PreferenceManager.getDefaultSharedPreferences(AppGraph.app).edit().putBoolean("has_market_share_tutorial_shown", true).commit()
        val home = AppStart.login("agent1")
        val activity = home.activity
        val request = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED }
        )
        val dialog = awaitMain {
            home.fragment!!.childFragmentManager.fragments.filterIsInstance<AlertDialogFragment>().singleOrNull()?.takeIf { it.isResumed }
        }
        assertTrue(dialog.userInteractionListener != null)
        assertTrue(dialog.requireDialog().isShowing)
    }

    companion object {
        private lateinit var server: StandInServer

        @JvmStatic @BeforeClass
        fun start() { server = AppGraph.startServer() }

        @JvmStatic @AfterClass
        fun stop() = server.stop()
    }
}
