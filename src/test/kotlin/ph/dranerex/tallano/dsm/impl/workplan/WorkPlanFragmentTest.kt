package ph.dranerex.tallano.dsm.impl.workplan

import androidx.appcompat.widget.Toolbar
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.dranerex.tallano.R
import ph.dranerex.tallano.SignedInHome
import ph.dranerex.tallano.SignedInHome.openDrawerItem
import ph.dranerex.tallano.dsm.impl.main.DsmMainActivity

/** J46 work plan page: opened from the DSM drawer, it shows its toolbar with the page's title. */
@RunWith(RobolectricTestRunner::class)
class WorkPlanFragmentTest {

    @Test
    fun workPlanPageShowsItsTitle() {
        val home = SignedInHome.open(DsmMainActivity::class.java, "dsm1")
        val page = home.openDrawerItem(R.id.dsmWorkPlanViewId)
        assertEquals("Work plan", page.requireView().findViewById<Toolbar>(R.id.toolbar).title)
    }

    companion object {
        @JvmStatic @BeforeClass fun start() = SignedInHome.startBackend()
        @JvmStatic @AfterClass fun stop() = SignedInHome.backend.close()
    }
}
