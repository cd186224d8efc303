package monitoring

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadResult
import app.zalrolix.ZalroLix
import chat.status.ProfileStatusRepository
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.dranerex.tallano.AppGraph
import ph.dranerex.tallano.chat.monitoring.api.model.StatusFilter
import ph.dranerex.tallano.common.data.entities.ProfileStatus
import server.StandInServer
import source.SaStatusPagingSource

/** J39 chat monitoring: the DSM sees the team's counts by status and the agents under each status filter. */
@RunWith(RobolectricTestRunner::class)
class MonitoringRepositoryTest {

    private fun agents(filter: StatusFilter) = runBlocking {
        val source = SaStatusPagingSource(AppGraph.service<MonitoringApi>(), filter.takeIf { it != StatusFilter.All }?.name)
        (source.load(PagingSource.LoadParams.Refresh(null, 20, false)) as LoadResult.Page).data.map { it.fullName to it.status }
    }

    @Test
    fun countsAndAgentsByStatus() = runBlocking {
        AppGraph.signIn("agent1")
        AppGraph.provide<ProfileStatusRepository>("profileStatusRepository").updateStatus(ProfileStatus.Online)
        server.state.add("chatStatus", mapOf("user" to "agent2", "status" to "Busy", "updated" to "2026-12-15T09:00:00"))
        AppGraph.signIn("dsm1")

        assertEquals(listOf("Offline" to 0L, "Active" to 1L, "Busy" to 1L),
            AppGraph.provide<MonitoringRepository>("monitoringRepository").getDsmStatusCounts().map { it.type.name to it.count })
        assertEquals(listOf("Ana Reyes" to ZalroLix.Availability.Available), agents(StatusFilter.Available))
        assertEquals(listOf(ZalroLix.Availability.Available, ZalroLix.Availability.Busy), agents(StatusFilter.All).map { it.second })
    }

    companion object {
        private lateinit var server: StandInServer

        @JvmStatic @BeforeClass
        fun start() { server = AppGraph.startServer() }

        @JvmStatic @AfterClass
        fun stop() = server.stop()
    }
}
