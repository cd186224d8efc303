package ph.dranerex.tallano.mst.impl.ui

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.monthlytarget.state.MonthlyTargetSettingState
import app.monthlytarget.state.MultiSelectAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ph.dranerex.tallano.AppGraph
import ph.dranerex.tallano.R
import ph.dranerex.tallano.mst.impl.databinding.FragmentTargetSettingInputBinding
import server.StandInServer
import server.awaitMain
import java.time.Duration

/**
 * J44 monthly sales targets: the DSM's agents load with their targets (the team's default where none is set); the
 * target entered for one agent (what the input dialog hands back) is stored for the month and the reloaded list shows it.
 */
@RunWith(RobolectricTestRunner::class)
class MonthlyTargetSettingViewModelTest {
    @Test
    fun targetEnteredForAnAgentIsStoredForTheMonthAndShown() {
        AppGraph.signIn("dsm1")
        val pageSize = AppGraph.app.resources.getInteger(R.integer.arg_default_target)
        val viewModel = AppGraph.viewModel<MonthlyTargetSettingViewModel.ViewModelFactory>().create(pageSize)
        val events = mutableListOf<Any>()
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.events.collect { events += it } }
        fun reyes(state: MonthlyTargetSettingState?) = state?.salesAgentList?.firstOrNull { it.lastName == "Reyes" }

        val agent = awaitMain { reyes(viewModel.state) }
        assertEquals(150000.0, agent.monthlySalesTarget, 0.0)
        assertEquals(150000, viewModel.state!!.minMst)

        viewModel.selectSalesAgent(agent)
        assertEquals(150000, awaitMain { events.filterIsInstance<MultiSelectAction.EditSalesAgentMst>().firstOrNull() }.minMst)
        viewModel.updateMst(200000.0)
        assertEquals(MultiSelectAction.OnUpdateSuccess(1, 0), awaitMain { events.filterIsInstance<MultiSelectAction.OnUpdateSuccess>().firstOrNull() })

        val stored = server.state.store("salesTargets").single()
        assertEquals(listOf("E1001", viewModel.state!!.dateTarget.toString().take(7), 200000.0), listOf(stored["employeeCode"], stored["month"], stored["amount"]))
        viewModel.fetchAvailableSalesAgents() // as the screen does after the update
        awaitMain { reyes(viewModel.state)?.takeIf { it.monthlySalesTarget == 200000.0 } }
        assertEquals(150000.0, viewModel.state!!.salesAgentList.first { it.lastName == "Cruz" }.monthlySalesTarget, 0.0)
    }

    /** The input dialog the screen opens with the team's default (minMst) refuses a target below it. */
    @Test
    fun inputDialogRefusesATargetBelowTheTeamDefault() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val results = mutableListOf<Double>()
        activity.supportFragmentManager.setFragmentResultListener("key_target_setting_input", activity) { _, b -> results += b.getDouble("extra.mst") }
        val dialog = TargetSettingInputDialog().apply { arguments = ShowInputDialogDirections.create(150000).arguments }
        dialog.show(activity.supportFragmentManager, null)
        val input = FragmentTargetSettingInputBinding.bind(awaitMain { dialog.view })
        fun type(text: String) {
            input.mstInputEditText.setText(text)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        }
        type("") // the first debounced text is skipped
        type("100000")
        assertFalse(input.updateButton.isEnabled)
        assertEquals(View.VISIBLE, input.errorMessageTextView.visibility)
        type("200000")
        assertTrue(input.updateButton.isEnabled)
        assertEquals(View.INVISIBLE, input.errorMessageTextView.visibility)
        input.updateButton.performClick()
        assertEquals(listOf(200000.0), awaitMain { results.takeIf { it.isNotEmpty() } })
    }

    companion object {
        private lateinit var server: StandInServer

        @JvmStatic @BeforeClass
        fun start() { server = AppGraph.startServer() }

        @JvmStatic @AfterClass
        fun stop() = server.stop()
    }
}
