package ph.dranerex.tallano.mst.impl.ui

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ph.dranerex.tallano.R
import ph.dranerex.tallano.SignedInHome
import ph.dranerex.tallano.SignedInHome.navHost
import ph.dranerex.tallano.SignedInHome.openDrawerItem
import ph.dranerex.tallano.dsm.impl.main.DsmMainActivity
import ph.dranerex.tallano.mst.impl.databinding.FragmentMonthlyTargetSettingBinding
import ph.dranerex.tallano.mst.impl.databinding.FragmentTargetSettingInputBinding
import server.awaitMain

/**
 * J44 monthly sales targets: the DSM opens the targets from the drawer, taps an agent and enters a target in the input
 * dialog; the target is sent for the month and the reloaded list shows it.
 */
@RunWith(RobolectricTestRunner::class)
class MonthlyTargetSettingFragmentTest {

    @Test
    fun targetEnteredForAnAgentIsSavedAndShown() {
        val home = SignedInHome.open(DsmMainActivity::class.java, "dsm1")
        val list = FragmentMonthlyTargetSettingBinding.bind(home.openDrawerItem(R.id.dsmMonthlyTargetViewId).requireView()).recyclerView
        fun agent1() = list.children.firstOrNull { it.findViewById<TextView>(R.id.fullNameTextView).text.startsWith("Reyes") }
        fun target(agent: View?) = agent?.findViewById<TextView>(R.id.currentMstTextView)?.text?.toString()
        assertEquals("150,000", target(awaitMain { agent1() }))

        agent1()!!.performClick()
        val dialog = awaitMain { home.navHost().childFragmentManager.fragments.filterIsInstance<TargetSettingInputDialog>().firstOrNull()?.view }
        val input = FragmentTargetSettingInputBinding.bind(dialog)
        fun type(text: String) {
            input.mstInputEditText.setText(text)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        }
        type("")
        type("100000")
        assertFalse(input.updateButton.isEnabled) // below the team's default target, 150,000
        type("200000")
        assertTrue(input.updateButton.isEnabled)
        input.updateButton.performClick()

        awaitMain { agent1()?.takeIf { target(it) == "200,000" } }
        assertEquals(200000.0, SignedInHome.backend.server.state.store("salesTargets").single()["amount"])
    }

    companion object {
        @JvmStatic @BeforeClass fun start() = SignedInHome.startBackend()
        @JvmStatic @AfterClass fun stop() = SignedInHome.backend.close()
    }
}
