package app.caltalin.data

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadResult
import api.ContractApi
import app.sales.LeadType
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.dranerex.tallano.AppGraph
import server.StandInServer

/** J40 leads by category (DSM): each agent's lead counts under cash, POS and credit-card leads. */
@RunWith(RobolectricTestRunner::class)
class CaltaLinDataSourceTest {

    private fun agents(type: LeadType) = runBlocking {
        val page = CaltaLinDataSource(AppGraph.service<ContractApi>(), type).load(PagingSource.LoadParams.Refresh(null, 20, false))
        (page as LoadResult.Page).data.map { listOf(it.firstName, it.countTotal, it.countNew) }
    }

    @Test
    fun agentsLeadCountsByCategory() {
        AppGraph.signIn("dsm1")
        assertEquals(listOf(listOf("Ana", 2, 1)), agents(LeadType.CLX_LEADS))
        assertEquals(listOf(listOf("Ana", 1, null)), agents(LeadType.POS_LEADS))
        assertEquals(emptyList<Any>(), agents(LeadType.CC_LEADS))
    }

    companion object {
        private lateinit var server: StandInServer

        @JvmStatic @BeforeClass
        fun start() { server = AppGraph.startServer() }

        @JvmStatic @AfterClass
        fun stop() = server.stop()
    }
}
