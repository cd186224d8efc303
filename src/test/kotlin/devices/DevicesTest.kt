package devices

import android.app.Activity
import android.app.Application
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import ph.dranerex.tallano.qr.impl.ui.scanner.ScanResultForwarder

/** Runs the main looper until [done] holds or a minute passes (the device tests of this package). */
internal fun waitUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 60_000
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(10)
    }
}

/** The device behaviours the jobs rest on, as the start sets them up (OrdinaryPhone.setUp). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DevicesTest {

    private val app: Application = RuntimeEnvironment.getApplication().also { OrdinaryPhone.setUp(it) }

    private fun <T> Task<T>.awaitDone(): Task<T> = also { waitUntil { isComplete } }

    @Test
    fun analyticsGoesToTheLog() {
        FirebaseAnalytics.getInstance(app).logEvent("login", null)
        waitUntil { ShadowLog.getLogsForTag("FA").size > 3 }

        val lines = ShadowLog.getLogsForTag("FA").map { it.msg }
        assertTrue(lines.isNotEmpty())
        assertTrue(lines.none { "null binder" in it })
    }

    @Test
    fun qrScannerDecodesTheCameraImage() {
        val bits = QRCodeWriter().encode("TALLANO-QR-1", BarcodeFormat.QR_CODE, 240, 240)
        val image = BufferedImage(bits.width, bits.height, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until bits.width) for (y in 0 until bits.height) image.setRGB(x, y, if (bits[x, y]) 0 else 0xFFFFFF)
        val file = File.createTempFile("qr-frame", ".png").also { ImageIO.write(image, "png", it) }
        System.setProperty(ShadowImageCamera.IMAGE_SETTING, file.path)

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val scanner = DecoratedBarcodeView(activity).also { activity.setContentView(it) }
        var text: String? = null
        scanner.decodeSingle(ScanResultForwarder { text = it.text })
        scanner.resume()
        // The preview starts once the surface has the size laid out for the camera's preview size, which the camera
        // thread reports in its own time: the surfaces are shown again (as a phone reports a resized one) until a decode.
        waitUntil { RobolectricHost.showSurfaces(scanner); text != null }

        assertEquals("TALLANO-QR-1", text)
    }
}
