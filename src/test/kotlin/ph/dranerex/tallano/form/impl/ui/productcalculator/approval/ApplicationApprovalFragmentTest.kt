package ph.dranerex.tallano.form.impl.ui.productcalculator.approval

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavAction
import androidx.navigation.fragment.FragmentNavigator
import app.ui.binding2.IconItemBinding
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.dranerex.tallano.R
import ph.dranerex.tallano.SignedInHome
import ph.dranerex.tallano.SignedInHome.navHost
import ph.dranerex.tallano.sa.main.SalesAgentMainActivity
import server.awaitMain

/**
 * J23: the approval screen's action goes to contract registration (ApplicationNavigator.navigateToContractRegistration:
 * the action toContractRegistration on the NavController in front). No graph of the app holds the approval screen, and
 * the contract registration screen is absent from the tree, so both are put into the SA home's graph here, the second
 * as a plain stand-in destination.
 */
@RunWith(RobolectricTestRunner::class)
class ApplicationApprovalFragmentTest {

    @Test
    fun approvalActionOpensContractRegistration() {
        val home = SignedInHome.open(SalesAgentMainActivity::class.java, "agent1")
        val nav = home.navHost().navController
        val fragments = nav.navigatorProvider.getNavigator(FragmentNavigator::class.java)
        val registration = FragmentNavigator.Destination(fragments).apply { id = View.generateViewId(); setClassName(Fragment::class.java.name) }
        val approval = FragmentNavigator.Destination(fragments).apply {
            id = View.generateViewId()
            setClassName(ApplicationApprovalFragment::class.java.name)
            putAction(R.id.toContractRegistration, NavAction(registration.id))
        }
        nav.graph.addDestinations(approval, registration)
        nav.navigate(approval.id)
        val screen = awaitMain { (home.navHost().childFragmentManager.primaryNavigationFragment as? ApplicationApprovalFragment)?.takeIf { it.isResumed } }

        IconItemBinding.bind(screen.requireView()).actionButton.performClick()
        awaitMain { nav.currentDestination?.takeIf { it.id == registration.id } }
    }

    companion object {
        @JvmStatic @BeforeClass fun start() = SignedInHome.startBackend()
        @JvmStatic @AfterClass fun stop() = SignedInHome.backend.close()
    }
}
