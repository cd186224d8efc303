package app.attendance2

import attendance.model.TimeEntry2
import java.time.OffsetDateTime
import java.util.Base64
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import ph.dranerex.tallano.sa.attendance.AttendanceType
import server.AppBackend
import tallano.api.AttendanceApi

/** J49 sync offline attendance: clock events kept while offline are uploaded in one call with their selfie and place. */
class AttendanceRepositoryImplTest {
    private val backend = AppBackend().login("agent1")

    @After
    fun stop() = backend.close()

    @Test
    fun offlineEntriesAreUploadedWithSelfieAndPosition() = runBlocking {
        val selfie = byteArrayOf(-1, -40, 42)
        val time = OffsetDateTime.parse("2026-12-14T08:01:30+08:00")
        AttendanceRepositoryImpl(backend.api<AttendanceApi>()).uploadLocalAttendance(listOf(
            TimeEntry2(1, time, AttendanceType.ClockIn, "POS001", Base64.getEncoder().encodeToString(selfie), 14.55, 121.02),
            TimeEntry2(2, time.plusHours(4), AttendanceType.BreakIn, "POS001", "", 14.55, 121.02)))

        val entries = backend.server.state.store("timeEntries")
        assertEquals(listOf("CLOCK_IN 2026-12-14T08:01:30 Gadget Hub Makati 14.55", "BREAK_IN 2026-12-14T12:01:30 Gadget Hub Makati 14.55"),
            entries.map { "${it["status"]} ${it["clockTime"]} ${(it["briretro"] as Map<*, *>)["name"]} ${it["latitude"]}" })
        assertArrayEquals(selfie, backend.server.state.files[entries.first()["imagePath"]])
    }
}
