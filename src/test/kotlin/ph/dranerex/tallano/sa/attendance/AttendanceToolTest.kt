package ph.dranerex.tallano.sa.attendance

import android.Manifest
import android.preference.PreferenceManager
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import com.google.android.material.navigation.NavigationView
import devices.ImageCameras
import java.io.File
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.util.TimeZone
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
 * The attendance tool from the start: the drawer's Attendance opens the tool; Clock in, Break in, Break out and Clock
 * out each take a selfie with the front camera (the stand-in's frames), Proceed opens the submit screen, whose Submit
 * stays off until a POS is chosen; each entry is sent, and OK returns to the tool. Then View time entries lists the
 * four, an entry's details load its selfie and name its POS, and the filter's earlier cut-off lists nothing.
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
    fun aDayOfAttendanceWithASelfieEachThenSeeItInTheHistory() {
        PreferenceManager.getDefaultSharedPreferences(AppGraph.app).edit().putBoolean("has_market_share_tutorial_shown", true).commit()
        shadowOf(AppGraph.app).grantPermissions(Manifest.permission.CAMERA)
        val home = AppStart.login("agent1").activity
        home.findViewById<NavigationView>(R.id.navigationView).menu.performIdentifierAction(R.id.attendanceToolViewId, 0)

        // The tool offers each next action; each gets its own selfie (the shutter works once the preview
        // streams) and is sent, and OK on "Attendance submitted" returns to the tool.
        listOf("Clock in", "Break in", "Break out", "Clock out").forEachIndexed { sent, action ->
            user.until { user.shows(action) && compose.onAllNodes(hasText(action) and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
            user.tap(action)
            // The shutter is pressed once it shows as on (while the preview streams); a shot that comes to nothing on a
            // loaded machine (seen once in CI) is pressed again, as the agent would.
            val shutter = hasContentDescription(AppGraph.app.getString(R.string.camera_capture_description)) and isEnabled()
            repeat(3) {
                if (!user.shows("Proceed")) runCatching {
                    user.until { compose.onAllNodes(shutter).fetchSemanticsNodes().isNotEmpty() }
                    compose.onNode(shutter).performClick()
                    user.until(30_000) { user.shows("Proceed") }
                }
            }
            user.tap("Proceed")
            user.until { user.shows("Submit") }
            user.nodes("Submit")[0].assertIsNotEnabled()
            user.tap("Select POS")
            tapAtRest(hasText("Gadget Hub Makati"))
            // Submit turns on once the POS is chosen and the selfie taken (set on the view model's own thread).
            user.until { compose.onAllNodes(hasText("Submit") and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
            user.tap("Submit")
            user.until { user.shows(AppGraph.app.getString(R.string.attendance_submitted)) }
            assertEquals(sent + 1, server.state.calls.count { it.first == "POST attendance/v3/attendance" })
            user.tap(AppGraph.app.getString(R.string.ok))
        }

        // View time entries lists the four, the entry's details load its selfie, then the cut-offs.
        user.tap("View time entries")
        val listed = { status: String -> hasText("at Gadget Hub Makati", substring = true) and hasAnyDescendant(hasText(status)) }
        user.until { listOf("Clocked in", "Break in", "Break out", "Clocked out").all { compose.onAllNodes(listed(it)).fetchSemanticsNodes().size == 1 } }
        compose.onNode(listed("Clocked in")).performClick()
        user.until(60_000) { user.shows("Time entry details") && server.state.calls.any { it.first.startsWith("GET attendance/v3/files/") } }
        assertTrue("the entry's POS is labelled POS", user.shows("POS") && user.shows("Gadget Hub Makati"))
        compose.onNodeWithContentDescription("Back").performClick()
        user.tap("Filter")
        val cutOff = SemanticsMatcher("a cut-off") { n -> n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { Regex("\\d{4} - ").containsMatchIn(it.text) } }
        // The cut-off before this one holds no entry.
        tapAtRest(cutOff, 1)
        user.until { server.state.calls.count { it.first == "GET attendance/v3/entries" } == 2 }
        user.step(10)
        user.until { !user.shows("Clocked in") }
    }

    /** Taps the [index]th node [matching] once it has come to rest: a sheet's rows slide up before they take taps. */
    private fun tapAtRest(matching: SemanticsMatcher, index: Int = 0) {
        var last: Rect? = null
        user.until {
            val now = runCatching { compose.onAllNodes(matching).fetchSemanticsNodes().getOrNull(index)?.boundsInRoot }.getOrNull()
            (now != null && now == last).also { last = now }
        }
        compose.onAllNodes(matching)[index].performClick()
        user.step(5)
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
