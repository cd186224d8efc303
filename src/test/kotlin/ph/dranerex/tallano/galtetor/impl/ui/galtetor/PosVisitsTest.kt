package ph.dranerex.tallano.galtetor.impl.ui.galtetor

import android.Manifest
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.platform.app.InstrumentationRegistry
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.ViewContainer
import devices.RobolectricHost
import devices.ShadowImageCamera
import java.awt.image.BufferedImage
import java.io.File
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.YearMonth
import javax.imageio.ImageIO
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ph.dranerex.tallano.AppGraph
import ph.dranerex.tallano.AppStart
import ph.dranerex.tallano.R
import ph.dranerex.tallano.dsm.DsmSteps.answer
import ph.dranerex.tallano.dsm.DsmSteps.dialogs
import ph.dranerex.tallano.dsm.DsmSteps.drawer
import ph.dranerex.tallano.dsm.DsmSteps.row
import ph.dranerex.tallano.dsm.DsmSteps.settle
import ph.dranerex.tallano.dsm.DsmSteps.shownTexts
import ph.dranerex.tallano.dsm.DsmSteps.tap
import ph.dranerex.tallano.dsm.DsmSteps.view
import ph.dranerex.tallano.qr.impl.ui.scanner.QrScannerActivity
import server.StandInServer
import server.awaitMain
import server.eventually

/**
 * POS visits, from the start: dsm1 opens "POS visits" from the drawer, picks tomorrow, creates a visit (Create stays
 * off until a POS is chosen) moved to today 10:30; today's visit opens; its "Check in" scans the agent's QR: another
 * POS's QR is refused, the POS's own QR checks in; then the visit is moved to 11:15 (edited).
 */
@RunWith(RobolectricTestRunner::class)
class PosVisitsTest {

    private fun FragmentActivity.tapDay(date: LocalDate) {
        // A day tapped while the visits load is shown, then the day of the load's start (the screen's own race).
        eventually { check(!(view(R.id.refresh_layout) as SwipeRefreshLayout).isRefreshing) }
        val calendar = view(R.id.calendar_view) as RecyclerView
        if (YearMonth.from(date) != YearMonth.now()) { calendar.scrollToPosition(11); settle(1_000) }
        fun cells(v: View): List<View> = listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { cells(g.getChildAt(it)) } } ?: emptyList())
        eventually { cells(calendar).first { cell ->
            val day = (cell.tag as? ViewContainer)?.let { it.javaClass.getMethod("getDay").invoke(it) as CalendarDay }
            day?.date == date && day.owner == DayOwner.THIS_MONTH
        } }.performClick()
        settle(2_000)
    }

    /** The camera sees the QR of [code]; the scanner that "Check in" opens reads it and answers the visit screen. */
    private fun FragmentActivity.checkInWith(code: String) {
        val bits = QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 240, 240)
        val image = BufferedImage(bits.width, bits.height, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until bits.width) for (y in 0 until bits.height) image.setRGB(x, y, if (bits[x, y]) 0 else 0xFFFFFF)
        System.setProperty(ShadowImageCamera.IMAGE_SETTING, File.createTempFile("qrcode", ".png").also { ImageIO.write(image, "png", it) }.path)
        view(R.id.passwordButton).performClick()
        // The scanner opens in the app's time; its surfaces are shown from its start until the scan ends, as the camera
        // thread reports the preview's size in its own time (a settle would first wait for a fragment the scanner lacks).
        val scanner = Robolectric.buildActivity(QrScannerActivity::class.java, eventually { checkNotNull(shadowOf(application).nextStartedActivity) }).setup().get()
        runCatching { awaitMain { RobolectricHost.showSurfaces(scanner.window.decorView); scanner.takeIf { it.isFinishing } } }.getOrElse { error("the scanner read no QR code") }
        // The finished scanner leaves the screen, as on a phone: its camera closes before the next scan opens one.
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(scanner); callActivityOnStop(scanner) }
        shadowOf(this).receiveResult(scanner.intent, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
        settle()
    }

    @Test
    fun visitIsPlannedCheckedInAndMoved() {
        val home = AppStart.login("dsm1").activity
        shadowOf(home.application).grantPermissions(Manifest.permission.CAMERA)
        val today = LocalDate.now()
        home.drawer(R.id.dsmPosVisitsViewId)
        home.tapDay(today.plusDays(1))
        eventually { assertTrue(home.findViewById<View>(R.id.add_button).isShown) }
        home.row(R.id.entry_list)

        eventually { assertFalse(home.view(R.id.createScheduleButton).isEnabled) }
        home.tap(R.id.posPickerButton)
        eventually { (dialogs().last() as androidx.appcompat.app.AlertDialog).listView.also { it.getChildAt(0)!! } }.let { it.performItemClick(it.getChildAt(0), 0, 0) }
        home.answer()
        home.tap(R.id.datePickerButton)
        eventually { dialogs().last() as DatePickerDialog }.updateDate(today.year, today.monthValue - 1, today.dayOfMonth)
        home.answer()
        home.tap(R.id.timePickerButton)
        eventually { dialogs().last() as TimePickerDialog }.updateTime(10, 30)
        home.answer()
        home.tap(R.id.createScheduleButton)
        eventually { assertTrue(home.shownTexts().contains("The POS visit has been added to your schedule.")) }
        home.answer()

        home.tapDay(today)
        eventually { assertTrue(home.shownTexts().containsAll(listOf("Appliance World Cebu", "10:30 AM"))) }
        home.row(R.id.entry_list)
        home.checkInWith("tallano___${OffsetDateTime.now()}___E1002___1___POS001")
        eventually { assertTrue(home.shownTexts().contains("This QR code belongs to another POS.")) }
        home.tap(R.id.positiveButton)
        home.checkInWith("tallano___${OffsetDateTime.now()}___E1002___1___POS002")
        eventually { assertTrue(home.shownTexts().contains("Check-in complete.")) }
        val visit = server.state.store("checkIns").single()
        assertEquals(listOf("dsm1", "POS002", "E1002"), listOf(visit["user"], visit["briretroCode"], visit["saEmployeeCode"]))
        home.tap(R.id.positiveButton)

        home.tapDay(today)
        home.row(R.id.entry_list)
        home.tap(R.id.timePickerButton)
        eventually { dialogs().last() as TimePickerDialog }.updateTime(11, 15)
        home.answer()
        home.tap(R.id.updateScheduleButton)
        home.answer()
        eventually { assertTrue(home.shownTexts().contains("The visit schedule was updated.")) }
        val planned = server.state.store("visits").single()
        assertEquals(listOf("POS002", "EDITED", "11:15"), listOf(planned["code"], planned["visitStatus"], planned["dtimeVisit"].toString().substring(11, 16)))
    }

    companion object {
        private lateinit var server: StandInServer

        @JvmStatic @BeforeClass
        fun start() { server = AppGraph.startServer() }

        @JvmStatic @AfterClass
        fun stop() = server.stop()
    }
}
