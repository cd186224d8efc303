package ph.dranerex.tallano

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteractionCollection
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isOff
import androidx.compose.ui.test.isOn
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.performClick
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/**
 * A user on the app's Compose screens, for rules made with `createEmptyComposeRule(effectContext =
 * StandardTestDispatcher())`: the screens' effects run on the rule's clock, so [until] moves that clock on with the
 * main looper while the app's background work (network, paging) comes back.
 */
class ComposeUser(private val compose: ComposeTestRule) {

    /** Waits until [done] holds (or fails after [ms]), moving the Compose clock and the main looper on. */
    fun until(ms: Long = 120_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            step()
        }
    }

    /** Lets the screen settle for [steps] moves of the clock. */
    fun step(steps: Int = 1) = repeat(steps) {
        compose.mainClock.advanceTimeBy(200)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        Thread.sleep(20)
    }

    fun nodes(text: String): SemanticsNodeInteractionCollection = compose.onAllNodes(hasText(text))

    /** Whether a screen shows [text] (false while no Compose screen is up). */
    fun shows(text: String): Boolean = runCatching { nodes(text).fetchSemanticsNodes().isNotEmpty() }.getOrDefault(false)

    /** Taps the node showing [text] once it is on a screen still attached (a screen left behind may keep its nodes). */
    fun tap(text: String) {
        until { shows(text) }
        val nodes = nodes(text)
        check(nodes.fetchSemanticsNodes().indices.any { runCatching { nodes[it].performClick() }.isSuccess }) { "no tappable '$text'" }
        step(5)
    }

    /**
     * Ticks the box labelled [text]: tapped while it reads off, until it reads on (a box whose screen has not turned it
     * on yet, as the AUP's before its download, takes the tap and stays off).
     */
    fun tick(text: String) = until {
        runCatching { compose.onNode(hasText(text) and isOff()).performClick() }
        step()
        runCatching { compose.onAllNodes(hasText(text) and isOn()).fetchSemanticsNodes().isNotEmpty() }.getOrDefault(false)
    }

    /** The texts shown that are a string resource's name spelled out ("Verify otp title"), a name's word in them. */
    fun namesShown(): List<String> {
        val names = R.string::class.java.fields.map { it.name.replace(Regex("([a-z])([A-Z])"), "$1 $2").replace('_', ' ').lowercase() }.toSet()
        val word = Regex("\\b(title|subtitle|label|lbl|msg|message|description|placeholder|hint|button|buttontext|header|chip|otp|qr|mss|dsm|aup)\\d*\\b", RegexOption.IGNORE_CASE)
        return compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text)).fetchSemanticsNodes()
            .flatMap { node -> node.config[SemanticsProperties.Text].map { it.text } }
            .filter { it.lowercase() in names && word.containsMatchIn(it) }
    }
}
