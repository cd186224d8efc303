package app.ui.dialog

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.ui.util.showIfAbsent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A loading dialog whose work ends while its screen is stopped (the app sent to the background, its state saved) is
 * hidden then, and is gone when the screen comes back.
 */
@RunWith(RobolectricTestRunner::class)
class CardDialogFragmentTest {

    @Test
    fun progressHiddenAfterTheScreenStopped() {
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val manager = screen.get().supportFragmentManager
        val progress = CardDialogFragment.newInstance()
        progress.showIfAbsent(manager)
        shadowOf(Looper.getMainLooper()).idle()

        screen.pause().stop()
        progress.hideProgressIn(manager)
        screen.start().resume()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(emptyList<Fragment>(), manager.fragments)
    }
}
