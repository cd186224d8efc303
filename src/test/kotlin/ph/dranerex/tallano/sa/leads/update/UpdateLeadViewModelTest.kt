package ph.dranerex.tallano.sa.leads.update

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadResult
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import leads.SalesLeadsPagingSource
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.dranerex.tallano.AppGraph
import ph.dranerex.tallano.common.data.entities.LeadStatus
import server.StandInServer
import tallano.api.LeadApi

/** J30 sales leads: the agent's leads are listed, one is declined with a reason; the server keeps the status and reason. */
@RunWith(RobolectricTestRunner::class)
class UpdateLeadViewModelTest {
    @Test
    fun leadIsListedThenDeclinedWithAReason() = runBlocking {
        AppGraph.signIn("agent1")
        val api = AppGraph.service<LeadApi>()
        val page = SalesLeadsPagingSource(api, null, emptyList(), null, false).load(PagingSource.LoadParams.Refresh(null, 10, false))
        val leads = (page as LoadResult.Page).data
        assertEquals(listOf(5001L, 5002L) to "Maria Dela Cruz", leads.map { it.leadId } to leads.first().customerName)

        val viewModel = AppGraph.viewModel<UpdateLeadViewModel>()
        viewModel.onEvent(UpdateLeadAction.OnSave(leads.first(), LeadStatus.DECLINED, "Already has a loan", "2026-12-20T10:00:00+08:00", "ignored"))
        val saved = withTimeout(10_000) { viewModel.container.sideEffectFlow.first() } as UpdateLeadEffect.Saved

        val stored = server.state.store("leads").first { (it["leadId"] as Number).toLong() == 5001L }
        assertEquals(listOf("DECLINED", "Already has a loan", null), listOf(stored["status"], stored["declineReason"], stored["notes"]))
        assertEquals(listOf(LeadStatus.DECLINED, (stored["expirationDaysCount"] as Number).toInt(), null),
            listOf(saved.caltaLin.status, saved.caltaLin.expiresIn, saved.caltaLin.date))
    }

    companion object {
        private lateinit var server: StandInServer

        @JvmStatic @BeforeClass
        fun start() { server = AppGraph.startServer() }

        @JvmStatic @AfterClass
        fun stop() = server.stop()
    }
}
