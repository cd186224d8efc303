package ph.dranerex.tallano.camera.impl

import android.Manifest
import android.app.Activity
import android.view.View
import android.widget.ImageView
import androidx.camera.view.PreviewView
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.floatingactionbutton.FloatingActionButton
import devices.ImageCameras
import devices.OrdinaryPhone
import devices.waitUntil
import display.ValueFormatter
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ph.dranerex.tallano.R
import ph.dranerex.tallano.TallanoApplication
import ph.dranerex.tallano.camera.api.CameraNavigation.Companion.CaptureType

/**
 * A loan document's photo: the capture screen opened with the app's capture intent for the back camera shows the
 * camera (the stand-in's frames: the image the test names), takes the photo, shows it on the back preview, and its
 * confirm returns the photo file to the caller.
 */
@RunWith(RobolectricTestRunner::class)
class CaptureActivityTest {

    @After
    fun tearDown() {
        System.clearProperty(ImageCameras.IMAGE_SETTING)
    }

    /** A phone as the app starts on it, the camera permission granted. */
    private fun phoneWithCamera(): TallanoApplication {
        val app = ApplicationProvider.getApplicationContext<TallanoApplication>()
        OrdinaryPhone.setUp(app)
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        return app
    }

    @Test
    fun backCameraPhotoIsReturnedToTheCaller() {
        val app = phoneWithCamera()
        // The document, as the back camera sees it: one colour over the whole 4:3 frame.
        val document = File.createTempFile("document", ".png").apply { deleteOnExit() }
        val image = BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply { color = Color(30, 160, 90); fillRect(0, 0, 400, 300); dispose() }
        ImageIO.write(image, "png", document)
        System.setProperty(ImageCameras.IMAGE_SETTING, document.path)

        val intent = ValueFormatter().createCaptureIntent(app, CaptureType.BACK_CAMERA, "Contract photo", false)
        val activity = Robolectric.buildActivity(CaptureActivity::class.java, intent).setup().get()

        // The capture button works once the camera is initialized; the preview streams the camera's frames.
        val fab = activity.findViewById<FloatingActionButton>(R.id.fab)
        val preview = activity.findViewById<PreviewView>(R.id.previewView)
        waitUntil { fab.isEnabled && preview.previewStreamState.value == PreviewView.StreamState.STREAMING }
        assertTrue("capture button enabled", fab.isEnabled)
        assertEquals(PreviewView.StreamState.STREAMING, preview.previewStreamState.value)
        fab.performClick()

        // The back preview shows the photo taken; its confirm hands the file back.
        waitUntil { activity.findViewById<View>(R.id.primaryButton) != null }
        val shown = activity.findViewById<ImageView>(R.id.imageView)
        assertTrue("preview shows the photo", shown?.drawable != null)
        activity.findViewById<View>(R.id.primaryButton).performClick()
        waitUntil { activity.isFinishing }

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val photo = shadowOf(activity).resultIntent.getSerializableExtra("imageFile") as File
        assertTrue("photo $photo exists", photo.exists())
        // A JPEG of the camera's frame. (Its pixels are not compared: CameraX crops the still to the preview's
        // viewport through android.graphics.Bitmap, whose pixels Robolectric's legacy graphics do not keep.)
        val still = ImageIO.read(photo)
        assertTrue("photo $photo decodes", still != null && still.width > 0 && still.height > 0)
    }

    @Test
    fun toolbarKeepsItsTitleWhenTheScreenIsRecreated() {
        val app = phoneWithCamera()
        val intent = ValueFormatter().createCaptureIntent(app, CaptureType.BACK_CAMERA, "Contract photo", false)
        val controller = Robolectric.buildActivity(CaptureActivity::class.java, intent).setup()
        val toolbar = { controller.get().findViewById<MaterialToolbar>(CameraViewIds.toolbar) }
        waitUntil { toolbar()?.title?.toString() == "Contract photo" }
        assertEquals("Contract photo", toolbar().title?.toString())

        // A rotation: the camera screen comes back from its saved state.
        controller.recreate()
        waitUntil { toolbar()?.title?.toString() == "Contract photo" }

        assertEquals("Contract photo", toolbar().title?.toString())
        assertTrue("toolbar shown", toolbar().isShown)
    }
}
