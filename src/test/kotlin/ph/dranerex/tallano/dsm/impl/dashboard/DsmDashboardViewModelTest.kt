package ph.dranerex.tallano.dsm.impl.dashboard

import android.Manifest
import android.view.View
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import devices.RobolectricHost
import devices.ShadowImageCamera
import java.awt.image.BufferedImage
import java.io.File
import java.time.OffsetDateTime
import javax.imageio.ImageIO
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ph.dranerex.tallano.AppGraph
import ph.dranerex.tallano.AppStart
import ph.dranerex.tallano.R
import ph.dranerex.tallano.qr.impl.ui.scanner.QrScannerActivity
import server.StandInServer
import server.awaitMain

/**
 * DSM check-in, from the start: the home's "Check in" toolbar item opens the QR scanner (location on, camera
 * allowed); the camera sees a QR image and the scanned code is checked in. A POS's code records the visit on the
 * server; a code of no POS gets the app's invalid-QR answer and nothing is sent.
 */
@RunWith(RobolectricTestRunner::class)
class DsmDashboardViewModelTest {

    /** dsm1 taps "Check in" while the camera sees a QR of [code]; waits for the home's dialog that shows [answer]. */
    private fun checkIn(code: String, answer: Int) {
        val bits = QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 240, 240)
        val image = BufferedImage(bits.width, bits.height, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until bits.width) for (y in 0 until bits.height) image.setRGB(x, y, if (bits[x, y]) 0 else 0xFFFFFF)
        System.setProperty(ShadowImageCamera.IMAGE_SETTING, File.createTempFile("qr-frame", ".png").also { ImageIO.write(image, "png", it) }.path)
        val home = AppStart.login("dsm1").activity
        shadowOf(home.application).grantPermissions(Manifest.permission.CAMERA)

        home.findViewById<View>(R.id.menu_item).performClick()
        val opened = awaitMain { shadowOf(home.application).nextStartedActivity }
        assertEquals(QrScannerActivity::class.java.name, opened.component?.className)
        val controller = Robolectric.buildActivity(QrScannerActivity::class.java, opened).setup()
        val scanner = controller.get()
        // Surfaces shown again until the scan ends, as a phone reports a resized one: the preview starts once the surface
        // has the size laid out for the camera's preview size, which the camera thread reports in its own time.
        awaitMain { RobolectricHost.showSurfaces(scanner.window.decorView); scanner.takeIf { it.isFinishing } }
        shadowOf(home).receiveResult(opened, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
        // The finished scanner is destroyed, as on a phone: its camera closes and the scanner library's camera thread
        // (a static one) ends, so the next test's scanner starts its own.
        controller.pause().stop().destroy()
        awaitMain { Thread.getAllStackTraces().keys.none { it.name == "CameraThread" && it.isAlive }.takeIf { it } }
        val text = home.getString(answer)
        awaitMain(60_000) { ShadowDialog.getShownDialogs().firstOrNull { dialog -> dialog.isShowing &&
            ArrayList<View>().also { dialog.window!!.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty() } }
    }

    @Test
    fun checkInItemChecksInAtTheScannedPos() {
        checkIn("tallano___${OffsetDateTime.now()}___E1001___1___POS002", R.string.dsm_checkin_success)

        val visit = server.state.store("checkIns").single()
        assertEquals(listOf("dsm1", "POS002", "E1001"), listOf(visit["user"], visit["briretroCode"], visit["saEmployeeCode"]))
    }

    @Test
    fun aQrOfNoPosGetsTheInvalidQrAnswer() {
        val before = server.state.calls.count { it.first == "POST tallano/v1/briretro-visits/check-in" }

        checkIn("https://example.com/menu", R.string.dsm_invalid_qr)

        assertEquals(before, server.state.calls.count { it.first == "POST tallano/v1/briretro-visits/check-in" })
    }

    companion object {
        private lateinit var server: StandInServer

        @JvmStatic @BeforeClass
        fun start() { server = AppGraph.startServer() }

        @JvmStatic @AfterClass
        fun stop() = server.stop()
    }
}
