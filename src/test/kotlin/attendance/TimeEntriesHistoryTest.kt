package attendance

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadResult
import attendance.api.AttendanceApi
import attendance.model.TimeEntry2
import attendance.paging.AttendancePagingFilter
import attendance.paging.AttendancePagingSource
import java.time.LocalDate
import java.time.ZoneOffset
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.dranerex.tallano.AppGraph
import ph.dranerex.tallano.attendance.api.data.model.presentation.LogEntry
import ph.dranerex.tallano.sa.attendance.AttendanceType
import server.StandInServer
import app.attendance2.AttendanceRepositoryImpl as ClockRepository

/** J29 attendance history: today's clock events show under the current cut-off, and not under an earlier one. */
@RunWith(RobolectricTestRunner::class)
class TimeEntriesHistoryTest {

    @Test
    fun entriesAreListedByCutOff() = runBlocking {
        AppGraph.signIn("agent1")
        val morning = LocalDate.now().atTime(8, 0).atOffset(ZoneOffset.ofHours(8))
        AppGraph.provide<ClockRepository>("attendanceRemoteRepository").uploadLocalAttendance(listOf(
            TimeEntry2(1, morning, AttendanceType.ClockIn, "POS001", "", 14.55, 121.02),
            TimeEntry2(2, morning.plusHours(4), AttendanceType.BreakIn, "POS001", "", 14.55, 121.02)))
        val api = AppGraph.service<AttendanceApi>()
        val cutOffs = AppGraph.provide<AttendanceRepository>("attendanceHistoryRepository").getAttendanceCutOffs()
        val current = cutOffs.first { !LocalDate.now().isBefore(it.startDate) && !LocalDate.now().isAfter(it.endDate) }
        fun history(from: LocalDate, to: LocalDate) = runBlocking {
            val page = AttendancePagingSource(api, AttendancePagingFilter(null, from, to)).load(PagingSource.LoadParams.Refresh(null, 20, false))
            (page as LoadResult.Page).data.single()
        }

        val now = history(current.startDate, current.endDate)
        assertEquals("Ana Reyes", now.fullName)
        assertEquals(listOf(LocalDate.now() to 2), now.logEntries.map { it.date to (it as LogEntry.Record).timeEntries.size })
        val earlier = cutOffs.first { it.endDate.isBefore(current.startDate) }
        assertEquals(emptyList<LogEntry>(), history(earlier.startDate, earlier.endDate).logEntries)
    }

    companion object {
        private lateinit var server: StandInServer

        @JvmStatic @BeforeClass
        fun start() { server = AppGraph.startServer() }

        @JvmStatic @AfterClass
        fun stop() = server.stop()
    }
}
