package ph.dranerex.tallano.sa.attendance

import android.Manifest
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import androidx.camera.view.PreviewView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import app.util.getPrefs
import com.google.android.material.navigation.NavigationView
import devices.ImageCameras
import devices.OrdinaryPhone
import java.io.File
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.StandardTestDispatcher
import java.time.Duration
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ph.dranerex.tallano.R
import ph.dranerex.tallano.TallanoApplication
import ph.dranerex.tallano.sa.main.SalesAgentMainActivity
import server.AppBackend

/**
 * J28: the SA drawer opens the attendance tool (its clock-in button shows); clocking in takes a selfie with the
 * front camera (the stand-in's frames) through the tool's own capture screen and shows it on the preview screen.
 */
@OptIn(ExperimentalCoroutinesApi::class, ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class AttendanceToolTest {

    // Effects resume on the test's (main) thread, as on a phone where they run on the main dispatcher
    // (the default unconfined test dispatcher would resume them on the thread that sent the value:
    // the selfie's side effect comes from the view model's background intent).
    @get:Rule
    val compose = createEmptyComposeRule(effectContext = StandardTestDispatcher())

    @Test
    fun clockInFromTheAttendanceTool() {
        val app = ApplicationProvider.getApplicationContext<TallanoApplication>()
        OrdinaryPhone.setUp(app)
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        backend.signIn("agent1", app, app.getPrefs("auth_v3", false))
        // A returning agent: the first-run tutorial was already shown.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("has_market_share_tutorial_shown", true).commit()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION)
        val controller = Robolectric.buildActivity(SalesAgentMainActivity::class.java).create()
        val activity = controller.get()

        // The drawer entry opens the tool (before the home screen is first drawn: its lists are not
        // part of this test).
        val drawer = activity.findViewById<NavigationView>(R.id.navigationView)
        activity.onNavigationItemSelected(drawer.menu.findItem(R.id.attendanceToolViewId))
        controller.start().postCreate(null).resume().visible()
        compose.waitForIdle()
        compose.onNodeWithText(app.getString(R.string.clockIn)).assertExists()

        // The selfie: the front camera's frames are the photo the setting names (devices.ImageCameras).
        // The tool's capture screen shows the camera; its capture button works once the preview streams.
        compose.onNodeWithText(app.getString(R.string.clockIn)).performClick()
        val capture = app.getString(R.string.camera_capture_description)
        compose.waitUntil(20_000) {
            compose.waitForIdle()
            previewViews(activity.window.decorView).any { it.previewStreamState.value == PreviewView.StreamState.STREAMING }
        }
        // The agent holds still for a second before taking the photo.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        compose.onNodeWithContentDescription(capture).performClick()
        // The captured selfie, turned upright and scaled, is shown with its proceed button. (Submitting goes through
        // the app's own client, which stops at Play Integrity on a phone without the Play Store; J28's submission is
        // tested through the repository, app.attendance2.AttendanceRepositoryImplTest.)
        compose.waitUntil(20_000) { compose.onAllNodesWithText(app.getString(R.string.stringM)).fetchSemanticsNodes().isNotEmpty() }
    }

    private fun previewViews(view: View): List<PreviewView> = when (view) {
        is PreviewView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { previewViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        private lateinit var backend: AppBackend

        @JvmStatic
        @BeforeClass
        fun startServer() {
            backend = AppBackend()
            System.setProperty("tallano.api.host", backend.server.host)
            // The agent's face, as the front camera sees it.
            val face = File.createTempFile("selfie", ".png").apply { deleteOnExit() }
            val image = java.awt.image.BufferedImage(120, 160, java.awt.image.BufferedImage.TYPE_INT_RGB)
            image.createGraphics().apply {
                color = java.awt.Color(90, 140, 200); fillRect(0, 0, 120, 160)
                color = java.awt.Color(224, 172, 140); fillOval(20, 30, 80, 100); dispose()
            }
            javax.imageio.ImageIO.write(image, "png", face)
            System.setProperty(ImageCameras.IMAGE_SETTING, face.path)
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            backend.close()
            System.clearProperty(ImageCameras.IMAGE_SETTING)
        }
    }
}
