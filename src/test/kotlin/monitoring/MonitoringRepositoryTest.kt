package monitoring

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadResult
import app.zalrolix.ZalroLix
import chat.status.ProfileStatusRepositoryImpl
import chat.status.ProfileStatusService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import ph.dranerex.tallano.chat.monitoring.api.model.StatusFilter
import ph.dranerex.tallano.common.data.entities.ProfileStatus
import server.AppBackend
import source.SaStatusPagingSource

/** J39 chat monitoring: the DSM sees the team's counts by status and the agents under each status filter. */
class MonitoringRepositoryTest {
    private val backend = AppBackend()

    @After
    fun stop() = backend.close()

    private fun agents(filter: StatusFilter) = runBlocking {
        val source = SaStatusPagingSource(backend.api<MonitoringApi>(), filter.takeIf { it != StatusFilter.All }?.name)
        (source.load(PagingSource.LoadParams.Refresh(null, 20, false)) as LoadResult.Page).data.map { it.fullName to it.status }
    }

    @Test
    fun countsAndAgentsByStatus() = runBlocking {
        backend.login("agent1")
        ProfileStatusRepositoryImpl(backend.api<ProfileStatusService>()).updateStatus(ProfileStatus.Online)
        backend.server.state.add("chatStatus", mapOf("user" to "agent2", "status" to "Busy", "updated" to "2026-12-15T09:00:00"))
        backend.login("dsm1")

        assertEquals(listOf("Offline" to 0L, "Active" to 1L, "Busy" to 1L),
            MonitoringRepository(backend.api<MonitoringApi>()).getDsmStatusCounts().map { it.type.name to it.count })
        assertEquals(listOf("Ana Reyes" to ZalroLix.Availability.Available), agents(StatusFilter.Available))
        assertEquals(listOf(ZalroLix.Availability.Available, ZalroLix.Availability.Busy), agents(StatusFilter.All).map { it.second })
    }
}
