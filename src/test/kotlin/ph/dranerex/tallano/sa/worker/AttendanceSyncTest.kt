package ph.dranerex.tallano.sa.worker

import android.net.ConnectivityManager
import app.attendance2.LocalAttendanceDataSource
import attendance.model.TimeEntry2
import devices.RobolectricHost
import java.time.OffsetDateTime
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ph.dranerex.tallano.AppGraph
import ph.dranerex.tallano.AppStart
import ph.dranerex.tallano.sa.attendance.AttendanceType
import server.StandInServer
import server.awaitMain

/**
 * Offline attendance sync: agent1 signed in on the login screen clocks in with no network; the clock-in is kept on the
 * phone (as SubmitAttendanceViewModel keeps one its upload could not send, through the graph's
 * LocalAttendanceDataSource) and its sync waits for the network; once the network is back it reaches the server and
 * leaves the phone.
 */
@RunWith(RobolectricTestRunner::class)
class AttendanceSyncTest {

    @Test
    fun clockInKeptOfflineIsSyncedOnceTheNetworkIsBack() {
        val home = AppStart.login("agent1").activity
        val connectivity = home.getSystemService(ConnectivityManager::class.java)
        val network = connectivity.activeNetwork!!
        val online = connectivity.activeNetworkInfo
        RobolectricHost.takeNetworkAway(home)
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(network) }
        val local = AppGraph.provide<LocalAttendanceDataSource>("localAttendanceRepository")

        runBlocking { local.insertTimeEntry(TimeEntry2(0, OffsetDateTime.now(), AttendanceType.ClockIn, "POS001", "", 14.55, 121.02)) }
        AppStart.follow(home, 12_000)
        assertEquals(0, server.state.store("timeEntries").size)

        shadowOf(connectivity).setActiveNetworkInfo(online)
        shadowOf(connectivity).networkCallbacks.forEach { it.onCapabilitiesChanged(network, connectivity.getNetworkCapabilities(network)!!) }
        val entry = awaitMain { server.state.store("timeEntries").singleOrNull() }
        assertEquals(listOf("CLOCK_IN", "Gadget Hub Makati"), listOf(entry["status"], (entry["briretro"] as Map<*, *>)["name"]))
        awaitMain { runBlocking { local.getTimeEntries() }.takeIf { it.isEmpty() } }
    }

    companion object {
        private lateinit var server: StandInServer

        @JvmStatic @BeforeClass
        fun start() { server = AppGraph.startServer() }

        @JvmStatic @AfterClass
        fun stop() = server.stop()
    }
}
