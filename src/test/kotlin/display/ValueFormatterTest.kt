/*
 * Checks that the intent ValueFormatter builds for a back-camera capture carries the two things
 * the capture screen reads: the toolbar title, read through CaptureActivity.getToolbarTitle, and
 * the keep-screen-on flag, read as the EXTRA_IS_SECURE boolean extra.
 */
package display

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ph.dranerex.tallano.camera.api.CameraNavigation.Companion.CaptureType
import ph.dranerex.tallano.camera.impl.CaptureActivity

/** The capture intent carries what the capture screen reads: its toolbar title and the keep-screen-on flag. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ValueFormatterTest {

    @Test
    fun captureScreenGetsTitleAndFlag() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val intent = ValueFormatter().createCaptureIntent(context, CaptureType.BACK_CAMERA, "Contract photo", true)
        // The activity is only built with get(), never created, so the intent just rides on the
        // host for getToolbarTitle to be given.
        val host = Robolectric.buildActivity(FragmentActivity::class.java, intent).get()
        assertEquals("Contract photo", CaptureActivity.getToolbarTitle(null, host))
        // The default of false means a missing extra fails here, so the true passed to
        // createCaptureIntent must have reached the intent.
        assertTrue(intent.getBooleanExtra("EXTRA_IS_SECURE", false))
    }
}
