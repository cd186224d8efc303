package ph.dranerex.tallano.sa.support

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
import ph.dranerex.tallano.sa.main.SalesAgentMainActivity

/** J35 support request page: opened from the SA and the DSM drawer, it shows its toolbar with the page's title. */
@RunWith(RobolectricTestRunner::class)
class SupportRequestFragmentTest {

    @Test
    fun supportRequestPageShowsItsTitle() {
        val sa = SignedInHome.open(SalesAgentMainActivity::class.java, "agent1").openDrawerItem(R.id.saSupportRequestViewId)
        val dsm = SignedInHome.open(DsmMainActivity::class.java, "dsm1").openDrawerItem(R.id.dsmSupportRequestViewId)
        assertEquals(SupportRequestFragment::class.java, sa.javaClass)
        assertEquals(ph.dranerex.tallano.dsm.impl.support.SupportRequestFragment::class.java, dsm.javaClass)
        for (page in listOf(sa, dsm)) assertEquals("Support request", page.requireView().findViewById<Toolbar>(R.id.toolbar).title)
    }

    companion object {
        @JvmStatic @BeforeClass fun start() = SignedInHome.startBackend()
        @JvmStatic @AfterClass fun stop() = SignedInHome.backend.close()
    }
}
