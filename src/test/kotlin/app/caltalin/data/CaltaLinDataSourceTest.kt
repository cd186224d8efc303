package app.caltalin.data

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadResult
import api.ContractApi
import app.sales.LeadType
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import server.AppBackend

/** J40 leads by category (DSM): each agent's lead counts under cash, POS and credit-card leads. */
class CaltaLinDataSourceTest {
    private val backend = AppBackend().login("dsm1")

    @After
    fun stop() = backend.close()

    private fun agents(type: LeadType) = runBlocking {
        val page = CaltaLinDataSource(backend.api<ContractApi>(), type).load(PagingSource.LoadParams.Refresh(null, 20, false))
        (page as LoadResult.Page).data.map { listOf(it.firstName, it.countTotal, it.countNew) }
    }

    @Test
    fun agentsLeadCountsByCategory() {
        assertEquals(listOf(listOf("Ana", 2, 1)), agents(LeadType.CLX_LEADS))
        assertEquals(listOf(listOf("Ana", 1, null)), agents(LeadType.POS_LEADS))
        assertEquals(emptyList<Any>(), agents(LeadType.CC_LEADS))
    }
}
