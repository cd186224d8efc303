/*
 * Drives the attendance repository against a server started once for the class. One test uploads
 * queued offline entries, and the other submits a single clock-in with a selfie file. Each then
 * reads back what the server stored, including the uploaded image bytes.
 */
package app.attendance2

import attendance.model.TimeEntry2
import java.time.OffsetDateTime
import java.util.Base64
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.dranerex.tallano.AppGraph
import ph.dranerex.tallano.sa.attendance.AttendanceType
import ph.dranerex.tallano.sa.data.request.TimeEntryRequest
import server.StandInServer

/** Clock in online and sync offline attendance: clock events reach the server with their selfie and place. */
@RunWith(RobolectricTestRunner::class)
class AttendanceRepositoryImplTest {
    /**
     * A getter: each use asks the graph again.
     */
    private val repository get() = AppGraph.provide<AttendanceRepositoryImpl>("attendanceRemoteRepository")

    @Before
    fun signIn() {
        AppGraph.signIn("agent1")
        // Emptied before each test so that single() and the ordered list below see only this
        // test's entries.
        server.state.store("timeEntries").clear()
    }

    @Test
    fun offlineEntriesAreUploadedWithSelfieAndPosition() = runBlocking {
        val selfie = byteArrayOf(-1, -40, 42)
        val time = OffsetDateTime.parse("2026-12-14T08:01:30+08:00")
        // The second entry has an empty selfie, and only the first entry's stored file is checked.
        repository.uploadLocalAttendance(listOf(
            TimeEntry2(1, time, AttendanceType.ClockIn, "POS001", Base64.getEncoder().encodeToString(selfie), 14.55, 121.02),
            TimeEntry2(2, time.plusHours(4), AttendanceType.BreakIn, "POS001", "", 14.55, 121.02)))

        val entries = server.state.store("timeEntries")
        // The +08:00 offset is dropped and the local time kept, so four hours later reads
        // 12:01:30. The POS code comes back as a shop name inside the briretro map.
        assertEquals(listOf("CLOCK_IN 2026-12-14T08:01:30 Gadget Hub Makati 14.55", "BREAK_IN 2026-12-14T12:01:30 Gadget Hub Makati 14.55"),
            entries.map { "${it["status"]} ${it["clockTime"]} ${(it["briretro"] as Map<*, *>)["name"]} ${it["latitude"]}" })
        // The Base64 selfie is stored as a file whose bytes must equal the original array.
        assertArrayEquals(selfie, server.state.files[entries.first()["imagePath"]])
    }

    @Test
    fun clockInIsSubmittedWithItsSelfie() = runBlocking {
        val selfie = java.io.File.createTempFile("selfie", ".jpg").apply { writeBytes(byteArrayOf(-1, -40, 7)); deleteOnExit() }
        val info = repository.submitTimeEntry(TimeEntryRequest("CLOCK_IN", "2026-12-15T08:01+08:00", "POS001", 14.55, 121.02), selfie)

        assertEquals(AttendanceType.ClockIn, info.attendanceType)
        // As in the upload, the offset is cut from the returned clock time.
        assertEquals("2026-12-15T08:01", info.clockTime.toString())
        val entry = server.state.store("timeEntries").single()
        assertArrayEquals(selfie.readBytes(), server.state.files[entry["imagePath"]])
    }

    companion object {
        private lateinit var server: StandInServer

        @JvmStatic @BeforeClass
        fun start() { server = AppGraph.startServer() }

        @JvmStatic @AfterClass
        fun stop() = server.stop()
    }
}
