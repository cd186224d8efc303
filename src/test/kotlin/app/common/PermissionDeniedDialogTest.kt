package app.common

import android.content.pm.PackageManager
import app.ui.dialog.AlertDialogFragment
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ph.dranerex.tallano.SignedInHome
import ph.dranerex.tallano.SignedInHome.navHost
import ph.dranerex.tallano.sa.main.SalesAgentMainActivity
import server.awaitMain

/**
 * The SA dashboard asks for the notification permission; denied for good (no rationale), PermissionRequester shows
 * AlertDialogFragment offering the settings page. The dialog is injected (its user-interaction monitoring is set) and shows.
 */
@RunWith(RobolectricTestRunner::class)
class PermissionDeniedDialogTest {

    @Test
    fun permanentDenialShowsTheSettingsDialog() {
        val activity = SignedInHome.open(SalesAgentMainActivity::class.java, "agent1")
        val dashboard = awaitMain { activity.navHost().childFragmentManager.primaryNavigationFragment?.takeIf { it.isResumed } }
        val request = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED }
        )
        val dialog = awaitMain {
            dashboard.childFragmentManager.fragments.filterIsInstance<AlertDialogFragment>().singleOrNull()?.takeIf { it.isResumed }
        }
        assertTrue(dialog.userInteractionListener != null)
        assertTrue(dialog.requireDialog().isShowing)
    }

    companion object {
        @JvmStatic @BeforeClass fun start() = SignedInHome.startBackend()
        @JvmStatic @AfterClass fun stop() = SignedInHome.backend.close()
    }
}
