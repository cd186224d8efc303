package ph.dranerex.tallano.form.impl.ui.productcalculator

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import java.time.Duration
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import ph.dranerex.tallano.form.impl.ui.marketingqr.MarketingQrFragment
import ph.dranerex.tallano.form.impl.ui.productcalculator.approval.ApplicationApprovalFragment
import ph.dranerex.tallano.myapplications.impl.ui.myapplications.MyApplicationsFragment
import server.StandInServer
import server.applications
import server.loanOf
import server.workOf

/**
 * The product calculator from the start: agent1 signs in and opens My applications from the drawer.
 * Real: Marco Dizon's application -> Proceed to product calculator -> POS -> two items -> down payment -> 6 months ->
 * the offer -> its VAS, changed to Gadget care plus -> Confirm -> repayment by auto-debit (a too short account number
 * is not taken) -> Submit -> approval -> Continue: the details at contract registration, next step signing. Marketing
 * (the toolbar's calculator): POS -> two items (no price, no confirm) -> 12 months -> VAS Gadget care plus -> the offer
 * -> QR; a 9-digit mobile number is not sent.
 */
@OptIn(ExperimentalCoroutinesApi::class, ExperimentalTestApi::class)
@Config(qualifiers = "h1600dp")
@RunWith(RobolectricTestRunner::class)
class ProductCalculatorTest {

    /**
     * The empty rule works with whatever Compose content the launched activity shows;
     * StandardTestDispatcher queues the composition's effects instead of running them eagerly.
     */
    @get:Rule
    val compose = createEmptyComposeRule(effectContext = StandardTestDispatcher())

    /**
     * Set by openMyApplications; every lookup helper reads it, so each test must call that first.
     */
    private lateinit var home: FragmentActivity

    private fun openMyApplications() {
        home = AppStart.login("agent1").activity
        // The drawer's item is triggered through its menu, with no drawer opened or tapped.
        home.findViewById<NavigationView>(R.id.navigationView).menu.performIdentifierAction(R.id.applicationGraph, 0)
        // Searches the whole nested fragment tree for a resumed list, not only the top level.
        untilTrue("the list") { home.supportFragmentManager.all().any { it is MyApplicationsFragment && it.isResumed } }
    }

    @Test
    fun realCalculatorVasRepaymentAndApproval() {
        openMyApplications()
        untilTrue("Marco Dizon") { compose.onAllNodes(hasText("Marco Dizon")).fetchSemanticsNodes().isNotEmpty() }
        // The list is Compose, so the row is found by semantics: the View details node whose
        // sibling holds the name.
        compose.onNode(hasText("View details") and hasAnySibling(hasAnyDescendant(hasText("Marco Dizon")))).performClick()
        tapId(R.id.verifyInfoButton)
        tap("Appliance World Cebu")
        addItem("Mobile phones", "Smartphone", "Xiaomi", "Redmi 13", "12000")
        addItem("Appliances", "Washing machine", "LG", "T2108", "18000")
        // With no offer chosen yet, the cart's total shows as the goods price.
        untilTrue("the cart's goods price") { shownTexts().contains("Goods price: 30,000") }
        // A down payment of 9000 against the 12,000 + 18,000 = 30,000 cart; Calculate then lists
        // the terms.
        type(R.id.paymentEditText, "9000")
        tapId(R.id.calculateButton)
        tap("6 months")
        tapId(R.id.cardView)
        // The basic plan is tapped first, and the plan list is awaited before the plus plan is
        // picked.
        tap("Gadget care basic")
        untilTrue("the VAS plans") { shownTexts().contains("Damage and theft cover") }
        tap("Gadget care plus")
        tapId(R.id.confirmButton)
        // This record is read again after later calls, so the checks rely on it reflecting what
        // the server has stored.
        val work = workOf(applications(server.state).single { loanOf(it)["loanUid"] == "L-70011" })
        // The plan list shows the plus plan until the server has taken it: the server's answer is awaited.
        untilTrue("the plus plan chosen") { "GADGET_PLUS" in (work["services"] as? List<*>).orEmpty() }
        // The cart keeps the models in the order they were added, and the offer carries the
        // 6-month term.
        assertEquals(listOf(listOf("Redmi 13", "T2108"), 6), listOf((work["cart"] as List<*>).map { (it as Map<*, *>)["modelName"] }, (work["offer"] as Map<*, *>)["terms"]))
        assertEquals(true, "GADGET_PLUS" in (work["services"] as List<*>))

        tapId(R.id.actionButton)
        tapId(R.id.repayLoanEditText)
        tap("Auto-debit arrangement")
        tapId(R.id.bankNameEditText)
        tap("Banco de Oro")
        tapId(R.id.bankBranchEditText)
        tap("BDO Makati Ayala")
        tapId(R.id.accountTypeEditText)
        // The account types are taken from the last shown dialog list; the first clickable view in
        // its first row is tapped.
        until("an account type") { dialogLists().lastOrNull()?.getChildAt(0) }.let { row -> views(row).first { it.hasOnClickListeners() }.performClick() }
        type(R.id.accountNameEditText, "Marco Dizon")
        // A five-digit account number must leave Submit disabled; the 20 steps let the form settle
        // before the check.
        type(R.id.accountNumberEditText, "12345")
        step(20)
        assertFalse(home.findViewById<View>(R.id.submitButton).isEnabled)
        type(R.id.accountNumberEditText, "1234567890")
        tapId(R.id.submitButton)
        untilTrue("the approval") { home.supportFragmentManager.all().any { it is ApplicationApprovalFragment && it.isResumed } }
        // The server's repayment record holds the method, the chosen branch's sync code and the
        // full account number.
        assertEquals(listOf("AUTO_DEBIT", "BDO-001", "1234567890"), (work["repayment"] as Map<*, *>).let { listOf(it["repaymentMethod"], it["syncCode"], it["accountNumber"]) })
        tapId(R.id.iconActionButton)
        untilTrue("the details at contract registration") {
            // The post-signing label is read from resources, so the check follows the app's own
            // string.
            shownTexts().containsAll(listOf("Contract Registration", home.getString(R.string.details_action_post_signing)))
        }
    }

    @Test
    fun marketingCalculatorVasAndQr() {
        openMyApplications()
        // The marketing calculator opens from the list's toolbar menu, with no application behind
        // it.
        home.findViewById<Toolbar>(R.id.applicationToolbar).menu.performIdentifierAction(R.id.action_marketing_calculator, 0)
        tap("Gadget Hub Makati")
        addItem("Mobile phones", "Smartphone", "Samsung", "Galaxy A55", "20000")
        addItem("Appliances", "Refrigerator", "LG", "GR-B257", "15000")
        // 20,000 + 15,000 shown as the cart's total.
        untilTrue("the cart's total") { shownTexts().contains("PHP 35,000") }
        type(R.id.paymentEditText, "4000")
        tapId(R.id.calculateButton)
        tap("12 months")
        tapId(R.id.cardView)
        tap("Gadget care plus")
        untilTrue("the VAS plans") { shownTexts().contains("Damage and theft cover") }
        // The plus plan is tapped a second time, once the plan list with its cover text is shown.
        tap("Gadget care plus")
        tapId(R.id.confirmButton)
        // single() fails unless exactly one marketing session exists on the server at this point.
        val session = server.state.store("marketingSessions").single()
        untilTrue("the plus plan chosen") { "GADGET_PLUS" in (session["services"] as? List<*>).orEmpty() }
        // Back from the VAS plan the term, offer and plan stay chosen.
        tapId(R.id.monthlyInstallmentConfirmButton)
        untilTrue("the QR") { home.supportFragmentManager.all().any { it is MarketingQrFragment && it.isResumed } }

        // Counts the session updates, so the test can show that a rejected number sends none.
        val sessionCalls = { server.state.calls.count { it.first == "PUT marketing-calc/v1/marketing/session" } }
        // Nine digits: after Confirm and 20 steps, no session call may have been made.
        compose.onNode(hasSetTextAction()).performTextReplacement("917123456")
        compose.onNodeWithText("Confirm").performClick()
        step(20)
        assertEquals(0, sessionCalls())
        compose.onNode(hasSetTextAction()).performTextReplacement("9171234567")
        compose.onNodeWithText("Confirm").performClick()
        // Ten digits reach the session, the services stay only the plus plan, and the screen
        // returns to the list.
        untilTrue("the number on the session") { session["mobileNumber"] == "9171234567" }
        assertEquals(listOf("GADGET_PLUS"), session["services"])
        untilTrue("back at the list") { home.supportFragmentManager.all().any { it is MyApplicationsFragment && it.isResumed } }
    }

    /** Add -> category, type and maker from their sheets -> model; no price, no Confirm; then the price and Confirm. */
    private fun addItem(category: String, type: String, maker: String, model: String, price: String) {
        tap("Add")
        tapId(R.id.categoryField); tap(category)
        tapId(R.id.categoryTypeField); tap(type)
        tapId(R.id.manufacturerField); tap(maker)
        type(R.id.modelInput, model)
        step(5)
        // A model with no price leaves Confirm disabled.
        assertFalse(home.findViewById<View>(R.id.confirmButton).isEnabled)
        type(R.id.priceInput, price)
        tapId(R.id.confirmButton)
        // The item counts as added once the cart's payment field is shown again.
        untilTrue("the cart") { home.findViewById<View>(R.id.paymentEditText)?.isShown == true }
    }

    /**
     * Dialogs have their own windows outside decorView, so each dialog fragment's window is added
     * after the activity's.
     */
    private fun roots(): List<View> = listOf(home.window.decorView) +
        home.supportFragmentManager.all().filterIsInstance<DialogFragment>().mapNotNull { it.dialog?.window?.decorView }

    /**
     * isShown drops views with a hidden ancestor, so screens left behind in the back stack are
     * skipped.
     */
    private fun shown(): List<View> = roots().flatMap { views(it) }.filter { it.isShown }

    /**
     * Depth-first, with each parent listed before its children.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun shownTexts() = shown().filterIsInstance<TextView>().map { it.text.toString() }

    /**
     * Only lists that are shown and already have a row laid out, so the lookup waits until a row
     * can be tapped.
     */
    private fun dialogLists() = home.supportFragmentManager.all().filterIsInstance<DialogFragment>()
        .flatMap { d -> d.dialog?.window?.decorView?.let(::views).orEmpty() }.filterIsInstance<RecyclerView>().filter { it.isShown && it.childCount > 0 }

    /** Taps the shown text [text] (a chip, or its nearest clickable parent). */
    private fun tap(text: String) {
        until("'$text'") {
            // Walks up from the matching text to the first ancestor with a click listener, or to a
            // compound button, because a row or chip often takes the click on a parent.
            shown().filter { it is TextView && it.text.toString() == text }.firstNotNullOfOrNull { v -> generateSequence(v) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() || it is CompoundButton } }
        }.performClick()
        step(10)
    }

    private fun tapId(id: Int) {
        // lastOrNull prefers the latest match, so a view in a dialog wins over one in the window
        // beneath it; a disabled match is waited out instead of tapped.
        until("view ${home.resources.getResourceEntryName(id)}") { shown().lastOrNull { it.id == id && it.isEnabled } }.performClick()
        step(10)
    }

    private fun type(id: Int, text: String) {
        // The cast throws at once if the id belongs to a view that is not an EditText.
        until("field ${home.resources.getResourceEntryName(id)}") { shown().lastOrNull { it.id == id } as EditText? }.setText(text)
        step(5)
    }

    /**
     * Each step moves the Compose clock 50 ms, idles the main looper for 100 ms of scheduled time
     * and sleeps 10 ms of real time, so step(20) gives 1 s of Compose time.
     */
    private fun step(times: Int = 1) = repeat(times) {
        compose.mainClock.advanceTimeBy(50)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(10)
    }

    /**
     * takeIf turns false into null, so a boolean check fits the nullable wait loop.
     */
    private fun untilTrue(what: String, done: () -> Boolean) = until(what) { done().takeIf { it } }

    private fun <T : Any> until(what: String, find: () -> T?): T {
        // The deadline is wall-clock time, so a slow machine gets fewer steps within the same 60
        // seconds.
        val end = System.currentTimeMillis() + 60_000
        while (true) {
            find()?.let { return it }
            // The lookup runs before the deadline check, so a result found on the last try still
            // counts.
            check(System.currentTimeMillis() < end) { "no $what" }
            step()
        }
    }

    /**
     * Recurses through the child fragment managers, so nested fragments are included after their
     * parents.
     */
    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    companion object {
        private lateinit var server: StandInServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = AppGraph.startServer()
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }
}
