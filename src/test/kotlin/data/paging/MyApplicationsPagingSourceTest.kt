package data.paging

import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import applications.ApplicationsService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import server.AppBackend
import server.applications

/** J14 my applications: the agent's applications come a page at a time, the first with no previous key. */
class MyApplicationsPagingSourceTest {
    private val backend = AppBackend().login("agent1")

    @After
    fun stop() = backend.close()

    @Test
    fun firstPageListsTheAgentsApplications() = runBlocking {
        applications(backend.server.state).forEach { it["agent"] = "agent1" }
        val page = MyApplicationsPagingSource(backend.api<ApplicationsService>()).load(LoadParams.Refresh(null, 20, false)) as LoadResult.Page
        assertEquals(listOf("L-70001" to "Rosa Mendoza", "L-70002" to "Pedro Garcia"), page.data.map { it.summary.loanUid to it.fullName })
        assertEquals(listOf(null, null), listOf(page.prevKey, page.nextKey))
    }
}
