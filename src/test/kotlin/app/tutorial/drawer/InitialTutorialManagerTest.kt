package app.tutorial.drawer

import android.content.Intent
import android.os.Looper
import android.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import app.hilt.fragment.StartTutorialDialog
import app.util.sendBroadcastToPackage
import fragment3.FinishTutorialDialog
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ph.dranerex.tallano.SignedInHome
import ph.dranerex.tallano.sa.main.SalesAgentMainActivity
import server.awaitMain

/**
 * J13 first-run tutorial: the SA home opens the start dialog; the finish of the market-share tutorial (its
 * ACTION_FINISHED_TUTORIAL broadcast) stores has_market_share_tutorial_shown and shows the finish dialog; a later
 * start of the home skips the tutorial.
 */
@RunWith(RobolectricTestRunner::class)
class InitialTutorialManagerTest {

    @Test
    fun tutorialRunsOnceAndItsFlagIsStored() {
        val first = SignedInHome.open(SalesAgentMainActivity::class.java, "agent1")
        awaitMain { first.supportFragmentManager.fragments.firstOrNull { it is StartTutorialDialog } }

        first.sendBroadcastToPackage(Intent("ACTION_FINISHED_TUTORIAL"))
        awaitMain { first.supportFragmentManager.fragments.firstOrNull { it is FinishTutorialDialog } }
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("has_market_share_tutorial_shown", false))

        val second = SignedInHome.open(SalesAgentMainActivity::class.java, "agent1")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<Any>(), second.supportFragmentManager.fragments.filterIsInstance<StartTutorialDialog>())
    }

    companion object {
        @JvmStatic @BeforeClass fun start() = SignedInHome.startBackend()
        @JvmStatic @AfterClass fun stop() = SignedInHome.backend.close()
    }
}
