package ph.dranerex.tallano.dsm.impl.workplan

import androidx.appcompat.widget.Toolbar
import com.google.android.material.navigation.NavigationView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.dranerex.tallano.AppGraph
import ph.dranerex.tallano.AppStart
import ph.dranerex.tallano.R
import server.StandInServer

/** Work plan page: dsm1 logs in and opens it from the DSM drawer; it shows its toolbar with the page's title. */
@RunWith(RobolectricTestRunner::class)
class WorkPlanFragmentTest {

    @Test
    fun workPlanPageShowsItsTitle() {
        val home = AppStart.login("dsm1").activity
        home.findViewById<NavigationView>(R.id.navigationView).menu.performIdentifierAction(R.id.dsmWorkPlanViewId, 0)
        // follow runs the app for 2 seconds and returns the fragment shown then; !! fails if there
        // is none.
        val page = AppStart.follow(home, 2_000).fragment!!
        // The toolbar is looked up in the fragment's own view, not in the activity's.
        assertEquals("Work plan", page.requireView().findViewById<Toolbar>(R.id.toolbar).title)
    }

    companion object {
        private lateinit var server: StandInServer

        @JvmStatic @BeforeClass
        fun start() { server = AppGraph.startServer() }

        @JvmStatic @AfterClass
        fun stop() = server.stop()
    }
}
