package ph.dranerex.tallano.dsm.impl.midelio.ui

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.dranerex.tallano.R
import ph.dranerex.tallano.SignedInHome
import ph.dranerex.tallano.SignedInHome.openDrawerItem
import ph.dranerex.tallano.dsm.impl.main.DsmMainActivity

/** J29 attendance history (DSM): the attendance tools page's "View attendance" opens the attendance list, not a time-entry list. */
@RunWith(RobolectricTestRunner::class)
class DsmAttendanceHistoryTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun viewAttendanceOpensTheAttendanceList() {
        val home = SignedInHome.open(DsmMainActivity::class.java, "dsm1")
        home.openDrawerItem(R.id.dsmAttendanceViewId)
        compose.onNodeWithText("View attendance").performClick()
        compose.onNodeWithText("Attendance").assertExists()
        compose.onAllNodesWithText("Filter").assertCountEquals(0)
    }

    companion object {
        @JvmStatic @BeforeClass fun start() = SignedInHome.startBackend()
        @JvmStatic @AfterClass fun stop() = SignedInHome.backend.close()
    }
}
