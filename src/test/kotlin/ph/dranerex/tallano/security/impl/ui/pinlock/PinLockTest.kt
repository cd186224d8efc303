package ph.dranerex.tallano.security.impl.ui.pinlock

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.StandardTestDispatcher
import android.os.Looper
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import ph.dranerex.tallano.R
import ph.dranerex.tallano.authentication.impl.AuthenticationActivity
import ph.dranerex.tallano.sa.main.SalesAgentMainActivity
import server.StandInServer

/**
 * A user signed in on the login screen, the app started again: the PIN lock. A wrong PIN is refused and the pad
 * stays for another try (the wrong PIN's 401 reaches the PIN lock, not the token renewal); the right one opens the SA
 * home. "Forgot PIN?" resets the PIN on the server and leads to the login screen. (A tall phone: the pad and its
 * "Forgot PIN?" fit on the screen.)
 */
@OptIn(ExperimentalCoroutinesApi::class, ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class PinLockTest {

    @get:Rule
    val compose = createEmptyComposeRule(effectContext = StandardTestDispatcher())

    private fun pinLock(user: String) = AppStart.login(user).let { AppStart.launch().activity }

    /** Lets the app run (its looper's time passing) until [done]. */
    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "still waiting after 60 s" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            compose.waitForIdle()
        }
    }

    private fun type(pin: String) = pin.forEach { compose.onNodeWithText("$it").performClick(); compose.waitForIdle() }

    @Test
    fun wrongPinKeepsThePadThenTheRightPinOpensTheSaHome() {
        val pinLock = pinLock("agent1")
        val agent = server.state.user("agent1")!!
        val filledDot = pinLock.getString(R.string.filledDotLabel)

        type("258031")
        // The refusal shakes the dots and clears the entry, the pad staying for another try.
        until { agent.failedPins == 1 && compose.onAllNodesWithTag(filledDot).fetchSemanticsNodes().isEmpty() }
        compose.waitForIdle()
        assertFalse(pinLock.isFinishing)
        assertTrue("still signed in", AppGraph.authRepository.isLoggedIn())
        assertEquals(1, server.state.calls.count { it.first == "POST auth/public/v2/auth/pin:login" })

        type("258036")
        until { pinLock.isFinishing }
        val home = AppStart.follow(pinLock, 1_000).activity
        assertEquals(SalesAgentMainActivity::class.java, home.javaClass)
        assertFalse(home.isFinishing)
    }

    @Test
    fun forgotPinResetsItAndLeadsToTheLoginScreen() {
        val pinLock = pinLock("dsm1")

        compose.onNodeWithText(pinLock.getString(R.string.pin_lock_forgot_pin)).performClick()
        compose.onNodeWithText(pinLock.getString(R.string.common_continue)).performClick()

        until { shadowOf(pinLock.application).peekNextStartedActivity()?.component?.className == AuthenticationActivity::class.java.name }
        assertNull(server.state.user("dsm1")!!.pin)
        assertFalse(AppGraph.authRepository.isLoggedIn())
    }

    companion object {
        private lateinit var server: StandInServer

        @JvmStatic @BeforeClass
        fun start() { server = AppGraph.startServer() }

        @JvmStatic @AfterClass
        fun stop() = server.stop()
    }
}
