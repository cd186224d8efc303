package ph.dranerex.tallano.login

import android.content.Intent
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ph.dranerex.tallano.AppGraph
import ph.dranerex.tallano.AppStart
import ph.dranerex.tallano.ComposeUser
import ph.dranerex.tallano.R
import ph.dranerex.tallano.TallanoApplication
import ph.dranerex.tallano.otp.model.presentation.OtpOption
import ph.dranerex.tallano.sa.main.SalesAgentMainActivity
import server.StandInServer

/**
 * Two-factor login, PIN nomination and the AUP from the start: agent2 has two factors and no PIN. The verification
 * options load and SMS sends the code (the stand-in's outbox); a wrong code shows the server's error, the right one
 * goes on to PIN nomination (its rule ticks follow the digits); a confirmation that does not match shows its error;
 * then the AUP, and the SA home opens and stays.
 * A phone-sized screen (the keypad's lower rows lie below Robolectric's default 470dp).
 */
@OptIn(ExperimentalCoroutinesApi::class, ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class TwoFactorLoginTest {
    // Effects run on the test's clock: a screen's state arrives when frames pass (waitUntil passes them).
    @get:Rule val compose = createEmptyComposeRule(effectContext = StandardTestDispatcher())

    private val app = ApplicationProvider.getApplicationContext<TallanoApplication>()
    private val started = mutableListOf<Intent>()

    private fun until(what: () -> Boolean) = compose.waitUntil(60_000) {
        compose.waitForIdle()
        shadowOf(app).nextStartedActivity?.let { started += it }
        what()
    }

    // Between two screens there may be no compose hierarchy at all.
    private fun shows(text: String, matcher: SemanticsMatcher = hasText(text)) =
        runCatching { compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }.getOrDefault(false)

    /** Taps [text] once it is shown and enabled (a button turns enabled as its screen's state arrives). */
    private fun tap(text: String) {
        until { shows(text, hasText(text) and isEnabled()) }
        compose.onNode(hasText(text) and isEnabled()).performClick()
    }

    /** The screen shows words, not resource names. */
    private fun noNames() = assertEquals(emptyList<String>(), ComposeUser(compose).namesShown())

    private fun keys(pin: String) = pin.forEach { tap("$it"); compose.waitForIdle() }

    @Test
    fun agentWithTwoFactorsNominatesAPinAndAcceptsThePolicy() {
        val agent = server.state.user("agent2")!!
        AppStart.login("agent2")

        tap(app.getString(OtpOption.Sms(recipient = "").titleResId))
        until { server.state.outbox.isNotEmpty() && shows(app.getString(R.string.verify)) }
        val (to, message) = server.state.outbox.single()
        assertEquals(agent.channels["SMS"], to)
        noNames()

        compose.onNode(hasSetTextAction()).performTextInput("000000")
        tap(app.getString(R.string.verify))
        until { shows("Invalid verification code") }
        compose.onNode(hasSetTextAction()).performTextReplacement(Regex("\\d{6}").find(message)!!.value)
        tap(app.getString(R.string.verify))

        until { shows(app.getString(R.string.nominate_pin_title)) }
        noNames()
        // "111" meets neither six digits nor non repeating: two ticks read not met. Clear starts over.
        keys("111")
        until { compose.onAllNodes(hasContentDescription(app.getString(R.string.requirement_not_met))).fetchSemanticsNodes().size == 2 }
        tap(app.getString(R.string.clearLabel).uppercase())
        keys("135790")
        until { shows(app.getString(R.string.confirm_pin_title)) }
        keys("135791")
        until { shows(app.getString(R.string.error_pin_does_not_match)) }
        tap(app.getString(R.string.ok))
        keys("135790")

        ComposeUser(compose).tick(app.getString(R.string.aup_acknowledgement_check_box_message))
        noNames()
        tap(app.getString(R.string.acceptable_use_policy_button_proceed))
        fun Intent.home() = component?.className == SalesAgentMainActivity::class.java.name
        until { started.any { it.home() } }
        assertEquals("135790" to true, agent.pin to agent.aupAccepted)
        val home = Robolectric.buildActivity(SalesAgentMainActivity::class.java, started.first { it.home() }).setup().get()
        val stays = AppStart.follow(home, 3_000).activity
        assertEquals(SalesAgentMainActivity::class.java to false, stays.javaClass to stays.isFinishing)
    }

    companion object {
        private lateinit var server: StandInServer

        @JvmStatic @BeforeClass
        fun start() { server = AppGraph.startServer() }

        @JvmStatic @AfterClass
        fun stop() = server.stop()
    }
}
