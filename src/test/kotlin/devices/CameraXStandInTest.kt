/*
 * Runs CameraX on Robolectric's cameras, with frames drawn from a generated red PNG. One case
 * binds ImageAnalysis to the back camera and checks the centre luma and chroma of the first frame.
 * The other binds ImageCapture to the front camera and checks that a still is saved. Each test
 * waits on the main looper with waitUntil, which gives up after a minute. Teardown clears the
 * image setting and shuts CameraX down, so the next test starts fresh.
 */
package devices

import android.app.Application
import android.graphics.ImageFormat
import androidx.activity.ComponentActivity
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.lifecycle.ProcessCameraProvider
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** CameraX on the stand-in cameras: its use cases get frames made from the file `tallano.camera.image` names. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CameraXStandInTest {

    /**
     * OrdinaryPhone.setUp runs for each test instance, before CameraX looks for cameras.
     */
    private val app: Application = RuntimeEnvironment.getApplication().also { OrdinaryPhone.setUp(it) }

    /**
     * A 40x30 image is 4:3, like the sensor, so it fills 4:3 frames. In any frame its centre pixel
     * is red, because the image is drawn centred.
     */
    private fun redImage(): File = File.createTempFile("camera", ".png").apply {
        val image = BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply { color = Color.RED; fillRect(0, 0, 40, 30); dispose() }
        ImageIO.write(image, "png", this)
        deleteOnExit()
        // The system property is how the camera frames find the file, so the tests pass it no
        // other way.
        System.setProperty(ImageCameras.IMAGE_SETTING, path)
    }

    /** CameraX's static instance is shut down with the test's application, so the next test starts its own. */
    @After
    fun tearDown() {
        System.clearProperty(ImageCameras.IMAGE_SETTING)
        val shut = ProcessCameraProvider.shutdown()
        // Waiting on the shutdown future stops the next test's getInstance from seeing a provider
        // that is still closing.
        waitUntil { shut.isDone }
    }

    @Test
    fun analyzerGetsFramesOfTheImage() {
        redImage()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val future = ProcessCameraProvider.getInstance(app)
        // The future completes through main-looper work, so it is waited on with waitUntil rather
        // than blocked on with get().
        waitUntil { future.isDone }
        val provider = future.get()
        var frame: IntArray? = null
        val analysis = ImageAnalysis.Builder().build()
        // The executor runs the analyzer directly on the thread that delivers the frame.
        analysis.setAnalyzer({ it.run() }) { image: ImageProxy ->
            if (frame == null) {
                val y = image.planes[0]
                val v = image.planes[2]
                // Byte offset of the centre luma sample: row times the row stride plus column
                // times the pixel stride.
                val centre = (image.height / 2) * y.rowStride + (image.width / 2) * y.pixelStride
                // Chroma planes are half size each way, so the centre is at a quarter of the full
                // width and height.
                val chroma = (image.height / 4) * v.rowStride + (image.width / 4) * v.pixelStride
                frame = intArrayOf(image.format, image.planes.size, y.buffer.get(centre).toInt() and 0xff,
                    v.buffer.get(chroma).toInt() and 0xff)
            }
            // Each image must be closed; ImageAnalysis sends no further frames until it is.
            image.close()
        }
        provider.bindToLifecycle(activity, CameraSelector.DEFAULT_BACK_CAMERA, analysis)
        waitUntil { frame != null }

        val seen = frame!!
        assertEquals(ImageFormat.YUV_420_888, seen[0])
        assertEquals(3, seen[1])
        // For pure red (r=255, g=0, b=0) the conversion gives Y = ((66*255+128)>>8)+16 =
        // (16958>>8)+16 = 66+16 = 82.
        assertEquals(82, seen[2])
        // V = ((112*255+128)>>8)+128 = (28688>>8)+128 = 112+128 = 240.
        assertEquals(240, seen[3])
        provider.unbindAll()
    }

    @Test
    fun takePictureDeliversTheImage() {
        val file = redImage()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val future = ProcessCameraProvider.getInstance(app)
        waitUntil { future.isDone }
        val provider = future.get()
        val capture = ImageCapture.Builder().build()
        provider.bindToLifecycle(activity, CameraSelector.DEFAULT_FRONT_CAMERA, capture)
        val output = File(app.cacheDir, "still.jpg")
        var saved: Any? = null
        // The callback runs inline and stores either the results or the exception, so the wait
        // ends on failure too.
        capture.takePicture(ImageCapture.OutputFileOptions.Builder(output).build(), { it.run() },
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(result: ImageCapture.OutputFileResults) { saved = result }
                override fun onError(exception: ImageCaptureException) { saved = exception }
            })
        waitUntil { saved != null }

        // The message prints whatever was stored, so an ImageCaptureException shows up in the
        // failure.
        assertTrue("saved: $saved", saved is ImageCapture.OutputFileResults)
        val still = ImageIO.read(output)
        // Reading the output back with ImageIO shows it is a decodable image.
        assertTrue(still.width > 0 && file.exists())
        provider.unbindAll()
    }
}
