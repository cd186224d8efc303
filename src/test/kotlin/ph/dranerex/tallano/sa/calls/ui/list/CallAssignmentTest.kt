/*
 * The test drives View-based screens and dialog fragments by walking their view trees. windows
 * gathers the activity's decor view and every dialog fragment's decor view, going down into child
 * fragment managers. find searches those trees depth-first for a shown TextView whose text
 * matches, and shows, tap and field build on it. Before login, the test writes a remote-config
 * file and grants the call permissions. It then checks both the text on screen and the records
 * that the server stores in server.state, with ComposeUser's until and step handling the waits
 * between steps.
 */
package ph.dranerex.tallano.sa.calls.ui.list

import android.Manifest
import android.app.DatePickerDialog
import android.content.Intent
import android.preference.PreferenceManager
import android.telephony.TelephonyManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.navigation.NavigationView
import java.io.File
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ph.dranerex.tallano.AppGraph
import ph.dranerex.tallano.AppStart
import ph.dranerex.tallano.ComposeUser
import ph.dranerex.tallano.R
import server.StandInServer

/**
 * Collection calls from the start: the drawer's call assignments list the agent's two collection calls; the agent calls
 * one customer on the second of two numbers (the actions are off until one is picked; the call is logged and its
 * details shown), records a promise to pay (an amount below the minimum refused first, the minimum taken) with a date
 * and a channel, then gives the other customer a payment holiday (a month over the cap refused, the cap taken); both
 * leave the list and the server has both.
 */
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class CallAssignmentTest {
    @get:Rule
    val compose = createEmptyComposeRule(effectContext = StandardTestDispatcher())
    private val user = ComposeUser(compose)
    /**
     * This is set in the test only after login, and every helper below reads it, so none of them
     * may run before then.
     */
    private lateinit var home: FragmentActivity

    /**
     * Each DialogFragment that has a dialog window adds its decor view, and then its child
     * fragments are searched, so nested dialogs are found too.
     */
    private fun dialogs(fm: FragmentManager): List<View> =
        fm.fragments.flatMap { listOfNotNull((it as? DialogFragment)?.dialog?.window?.decorView) + dialogs(it.childFragmentManager) }
    /**
     * The activity's window comes first, so a text that shows both on the screen and in a dialog
     * resolves to the screen's view in tap.
     */
    private fun windows() = listOf(home.window.decorView) + dialogs(home.supportFragmentManager)
    /**
     * A view matches only if it is shown, is a TextView and its text passes the test; otherwise
     * its children are searched in order and the first match wins, while a view that is not a
     * group yields null.
     */
    private fun find(v: View, text: (String) -> Boolean): View? = if (v.isShown && v is TextView && text(v.text.toString())) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), text) } }
    /**
     * The match is on the whole text, so "Jose" would not find "Jose Ramos".
     */
    private fun shows(text: String) = windows().any { find(it) { t -> t == text } != null }
    private fun tap(text: String) {
        user.until { shows(text) }
        // The until above has just seen the text, so this lookup finds it; if the text is gone by
        // now, firstNotNullOf throws NoSuchElementException.
        var view = windows().firstNotNullOf { find(it) { t -> t == text } }
        // The code climbs the parents until one of them takes clicks, because a label's row often
        // holds the listener; if no ancestor does, the cast of the root's parent throws.
        while (!view.hasOnClickListeners() && !view.isClickable) view = view.parent as View
        view.performClick()
        user.step(4)
    }
    /**
     * The EditText is looked up by id across the screen and the dialogs, and the first window that
     * holds it wins; if none holds it, NoSuchElementException is thrown.
     */
    private fun field(id: Int) = windows().firstNotNullOf { it.findViewById<EditText>(id) }
    /**
     * This performs the drawer menu item's action directly; it is called again at the end to
     * reload the list.
     */
    private fun openCalls() = home.findViewById<NavigationView>(R.id.navigationView).menu.performIdentifierAction(R.id.saCallAssignmentViewId, 0)
    /** Whether the list's view model has read the remote setting that turns calling on (off until it has). */
    private fun callingOn() = home.supportFragmentManager.fragments.any { f -> (f.childFragmentManager.primaryNavigationFragment as? CallAssignmentFragment)
        ?.let { ViewModelProvider(it)[CallAssignmentViewModel::class.java].isFeatureCallEnabled() } == true }

    @Test
    fun callRecordAPromiseToPayAndAPaymentHoliday() {
        PreferenceManager.getDefaultSharedPreferences(AppGraph.app).edit().putBoolean("has_market_share_tutorial_shown", true).commit()
        // Both permissions are granted before login, because the steps below start ACTION_CALL and
        // change the phone's call state.
        shadowOf(AppGraph.app).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE)
        // The file is written before login, and callingOn then waits until the list's view model
        // reports that calling is on.
        File(AppGraph.app.filesDir, "firebase_remote_config.json").writeText("""{"feature_call": true}""")
        home = AppStart.login("agent1").activity
        openCalls()
        // All three conditions are checked together in each poll: the list is loaded, the counter
        // reads 0 of 2, and calling is on.
        user.until { shows("Jose Ramos") && shows("0 of 2 calls updated") && callingOn() }

        tap("Nora Villanueva")
        val actions = listOf(R.id.recordPrimaryButton, R.id.recordSecondaryButton, R.id.recordTertiaryButton, R.id.recordCancelButton,
            R.id.recordSaveButton, R.id.recordDeleteButton, R.id.recordShareButton)
        // distinct collapses the states of the seven buttons, so listOf(false) means every one is
        // off and listOf(true) means every one is on; a mix gives two entries.
        fun actionsOn() = actions.map { id -> windows().firstNotNullOf { it.findViewById<View>(id) }.isEnabled }.distinct()
        assertEquals(listOf(false), actionsOn())
        // Picking the second number turns on every action.
        tap("+639178880003")
        assertEquals(listOf(true), actionsOn())
        tap("Call now")
        // nextStartedActivity takes the intent the app started, so the dial must have gone to the
        // chosen number.
        assertEquals(Intent.ACTION_CALL to "tel:+639178880003", shadowOf(AppGraph.app).nextStartedActivity.let { it.action to it.dataString })
        val phone = shadowOf(AppGraph.app.getSystemService(TelephonyManager::class.java))
        // Going off-hook and then back to idle makes a call that started and ended.
        phone.setCallState(TelephonyManager.CALL_STATE_OFFHOOK)
        phone.setCallState(TelephonyManager.CALL_STATE_IDLE)
        // "Duration 0:00:" means the call lasted under a minute; the test waits for that line and
        // for the server's call log in the same poll.
        user.until { windows().any { find(it) { t -> t.startsWith("Duration 0:00:") } != null } && server.state.store("callLogs").isNotEmpty() }
        // The stored numbers are Doubles, so ids compare as 9002.0; the log points to the
        // collection call by its id and the COLL type.
        assertEquals(listOf(9002.0, "COLL"), server.state.store("callLogs").single().let { listOf(it["entityId"], it["entityType"]) })

        tap("Promise to pay")
        field(R.id.amountInputEditText).setText("500")
        // 500 is below the minimum of 620, so the message shows and Submit stays off.
        user.until { shows("The amount must be at least 620.") }
        assertEquals(false, windows().firstNotNullOf { it.findViewById<View>(R.id.submitButton) }.isEnabled)
        field(R.id.amountInputEditText).setText("620")
        // The date field opens a DatePickerDialog, and step lets it show before it is taken as the
        // latest dialog; its positive button then accepts the date it already holds.
        field(R.id.dateInputEditText).performClick()
        user.step(2)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
        field(R.id.channelInputEditText).performClick()
        // E-wallet is tapped by its text in whichever window lists it.
        tap("E-wallet")
        tap("Submit")
        // The call that was submitted leaves the list.
        user.until { !shows("Nora Villanueva") }

        tap("Jose Ramos")
        // The test waits for this customer's details before it acts on them.
        user.until { shows("Amount due: 2450.0") && shows("Installments paid: 4 of 12") }
        tap("Payment holiday")
        field(R.id.formInputField).setText("4")
        // 4 is over the 3-month cap, so the range message shows; 3 is accepted after that.
        user.until { shows("Enter 1 to 3 months.") }
        field(R.id.formInputField).setText("3")
        tap("Submit")
        user.until { !shows("Jose Ramos") }
        // This maps each stored assignment's callListId to its result map; ids and amounts are
        // Doubles, as above.
        val results = server.state.store("callAssignments").associate { it["callListId"] to it["result"] as Map<*, *> }
        // The promise holds the minimum amount of 620 and the chosen channel's code.
        assertEquals(listOf("PROMISE_TO_PAY", 620.0, 20.0), results[9002.0]!!.let { listOf(it["callResultStatus"], it["ptpAmount"], it["ptpChannelCode"]) })
        assertEquals(listOf("PAYMENT_HOLIDAY", 3.0), results[9001.0]!!.let { listOf(it["callResultStatus"], it["pahoMonths"]) })
        // Reopening the list reloads the counter, which now counts both updated calls.
        openCalls()
        user.until { shows("2 of 2 calls updated") }
    }

    companion object {
        private lateinit var server: StandInServer

        /**
         * One server serves the whole class: it starts before the first test and stops after the
         * last.
         */
        @JvmStatic @BeforeClass
        fun start() { server = AppGraph.startServer() }

        @JvmStatic @AfterClass
        fun stop() = server.stop()
    }
}
