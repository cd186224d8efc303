package ph.dranerex.tallano.sa.attendance

import android.Manifest
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import androidx.camera.view.PreviewView
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import com.google.android.material.navigation.NavigationView
import devices.ImageCameras
import java.io.File
import java.time.Duration
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.util.TimeZone
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ph.dranerex.tallano.AppGraph
import ph.dranerex.tallano.AppStart
import ph.dranerex.tallano.ComposeUser
import ph.dranerex.tallano.R
import server.StandInServer

/**
 * J28 from the start: the drawer's Attendance opens the tool; Clock in takes a selfie with the front camera (the
 * stand-in's frames), Proceed opens the submit screen, whose Submit stays off until a POS is chosen; the entry is sent.
 * J29: View time entries lists it, its details load the selfie, and the filter's earlier cut-off lists nothing.
 */
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp")
class AttendanceToolTest {
    @get:Rule
    // No test dispatcher in the effect context: with one, the rule's own interceptor sits beside it and WorkManager's
    // flowOn flow (the selfie's idle worker, read by the submit screen) breaks the flow invariant, stopping Compose.
    val compose = createEmptyComposeRule()
    private val user = ComposeUser(compose)

    @Test
    fun clockInWithASelfieThenSeeItInTheHistory() {
        PreferenceManager.getDefaultSharedPreferences(AppGraph.app).edit().putBoolean("has_market_share_tutorial_shown", true).commit()
        shadowOf(AppGraph.app).grantPermissions(Manifest.permission.CAMERA)
        val home = AppStart.login("agent1").activity
        home.findViewById<NavigationView>(R.id.navigationView).menu.performIdentifierAction(R.id.attendanceToolViewId, 0)

        user.tap("Clock in")
        user.until(20_000) { streaming(home.window.decorView) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // A shot taken while the camera still settles may come to nothing: the agent presses again.
        repeat(4) {
            if (!user.shows("Proceed")) runCatching {
                compose.onNodeWithContentDescription(AppGraph.app.getString(R.string.camera_capture_description)).performClick()
                user.until(15_000) { user.shows("Proceed") }
            }
        }
        user.tap("Proceed")
        user.until { user.shows("Submit") }
        user.nodes("Submit")[0].assertIsNotEnabled()
        user.tap("Select POS")
        user.tap("Gadget Hub Makati")
        user.tap("Submit")
        user.until { user.shows(AppGraph.app.getString(R.string.attendance_submitted)) }
        val sent = server.state.calls.filter { it.first == "POST attendance/v3/attendance" }
        assertEquals(1, sent.size)

        // J29: the drawer's Attendance again, View time entries, the entry's details with its selfie, then the cut-offs.
        user.tap(AppGraph.app.getString(R.string.ok))
        home.findViewById<NavigationView>(R.id.navigationView).menu.performIdentifierAction(R.id.attendanceToolViewId, 0)
        user.tap("View time entries")
        user.until { user.shows("Clocked in") }
        compose.onNode(hasText("at Gadget Hub Makati", substring = true)).performClick()
        user.until(60_000) { user.shows("Time entry details") && server.state.calls.any { it.first.startsWith("GET attendance/v3/files/") } }
        compose.onNodeWithContentDescription("Back").performClick()
        user.tap("Filter")
        val cutOffs = compose.onAllNodes(SemanticsMatcher("a cut-off") { n -> n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { Regex("\\d{4} - ").containsMatchIn(it.text) } })
        user.until { cutOffs.fetchSemanticsNodes().size > 1 }
        // The cut-off before this one holds no entry.
        cutOffs[1].performClick()
        user.until { server.state.calls.count { it.first == "GET attendance/v3/entries" } == 2 }
        user.step(10)
        user.until { !user.shows("Clocked in") }
    }

    private fun streaming(view: View): Boolean = when (view) {
        is PreviewView -> view.previewStreamState.value == PreviewView.StreamState.STREAMING
        is ViewGroup -> (0 until view.childCount).any { streaming(view.getChildAt(it)) }
        else -> false
    }

    companion object {
        private lateinit var server: StandInServer
        private val zone = TimeZone.getDefault()

        @JvmStatic @BeforeClass
        fun start() {
            server = AppGraph.startServer()
            // Attendance is closed from 01:00 to 06:00: the phone's zone puts it at midday.
            TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(12 - OffsetDateTime.now(ZoneOffset.UTC).hour)))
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

        @JvmStatic @AfterClass
        fun stop() {
            server.stop()
            System.clearProperty(ImageCameras.IMAGE_SETTING)
            TimeZone.setDefault(zone)
        }
    }
}
