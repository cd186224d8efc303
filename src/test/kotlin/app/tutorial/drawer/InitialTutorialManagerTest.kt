package app.tutorial.drawer

import android.os.Looper
import android.view.View
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import app.hilt.fragment.StartTutorialDialog
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ph.dranerex.tallano.AppGraph
import ph.dranerex.tallano.AppStart
import ph.dranerex.tallano.ComposeUser
import ph.dranerex.tallano.R
import ph.dranerex.tallano.mystore.impl.ui.MyStoreFragment
import server.StandInServer

/**
 * The first-run tutorial from the start: agent1's first sign-in opens the start dialog, which Back does not close; OK
 * shows the toolbar tooltip, its Next the drawer tooltip, whose Next opens My Store in tutorial mode.
 */
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w320dp-h470dp")
class InitialTutorialManagerTest {
    /**
     * An empty rule is used because the app starts its own activity; compose effects run on a
     * StandardTestDispatcher.
     */
    @get:Rule
    val compose = createEmptyComposeRule(effectContext = StandardTestDispatcher())
    private val user = ComposeUser(compose)

    @Test
    fun firstRunTutorialFromTheDrawerToMyStore() {
        val home = AppStart.login("agent1").activity
        fun shown(type: Class<*>) = home.supportFragmentManager.fragments.any { type.isInstance(it) }
        (home.supportFragmentManager.fragments.single { it is StartTutorialDialog } as StartTutorialDialog).requireDialog().onBackPressed()
        // Idling runs any dismissal the Back press posted before the dialog is checked for.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shown(StartTutorialDialog::class.java))

        user.tap("OK")
        fun tooltipNext(text: String) {
            var tooltip: View? = null
            // until retries the lookup until a shown window contains the text, as the popup
            // appears only after the previous step.
            user.until { tooltip = windows().lastOrNull { text in tooltipTexts(it) }; tooltip != null }
            tooltip!!.findViewById<View>(R.id.tooltipNextButton).performClick()
            user.step(5)
        }
        tooltipNext("Your notifications and actions are here")
        tooltipNext("Open the menu to see all features")
        user.until { user.shows("Gadget Corner Quezon City") }
        assertEquals(emptyList<String>(), user.namesShown())
        assertEquals(MyStoreFragment::class.java, home.supportFragmentManager.findFragmentById(R.id.drawerMainHostFragment)!!
            .childFragmentManager.primaryNavigationFragment!!.javaClass)
    }

    /** The windows on the screen (the tooltips are popup windows over the activity). */
    @Suppress("UNCHECKED_CAST")
    private fun windows(): List<View> {
        // WindowManagerGlobal is a hidden framework class reached by reflection; its mViews field
        // holds the root view of each added window, popups included.
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        // Only shown roots are kept, so a tooltip that has already been dismissed cannot match.
        return (global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>).filter { it.isShown }
    }

    /**
     * Walks the view tree depth first, collecting the text of every TextView, which includes
     * buttons as TextView subclasses.
     */
    private fun tooltipTexts(view: View): List<String> = when (view) {
        is android.widget.TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { tooltipTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        private lateinit var server: StandInServer

        @JvmStatic @BeforeClass
        fun start() { server = AppGraph.startServer() }

        @JvmStatic @AfterClass
        fun stop() = server.stop()
    }
}
