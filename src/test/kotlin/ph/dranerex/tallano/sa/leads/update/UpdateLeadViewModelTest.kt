package ph.dranerex.tallano.sa.leads.update

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadResult
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import leads.LeadsServiceImpl
import leads.SalesLeadsPagingSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import ph.dranerex.tallano.common.data.entities.LeadStatus
import server.AppBackend
import tallano.api.LeadApi

/** J30 sales leads: the agent's leads are listed, one is declined with a reason; the server keeps the status and reason. */
class UpdateLeadViewModelTest {
    private val backend = AppBackend().login("agent1")

    @After
    fun stop() = backend.close()

    @Test
    fun leadIsListedThenDeclinedWithAReason() = runBlocking {
        val api = backend.api<LeadApi>()
        val page = SalesLeadsPagingSource(api, null, emptyList(), null, false).load(PagingSource.LoadParams.Refresh(null, 10, false))
        val leads = (page as LoadResult.Page).data
        assertEquals(listOf(5001L, 5002L) to "Maria Dela Cruz", leads.map { it.leadId } to leads.first().customerName)

        val viewModel = UpdateLeadViewModel(LeadsServiceImpl(api))
        viewModel.onEvent(UpdateLeadAction.OnSave(leads.first(), LeadStatus.DECLINED, "Already has a loan", "2026-12-20T10:00:00+08:00", "ignored"))
        val saved = withTimeout(10_000) { viewModel.container.sideEffectFlow.first() } as UpdateLeadEffect.Saved

        val stored = backend.server.state.store("leads").first { (it["leadId"] as Number).toLong() == 5001L }
        assertEquals(listOf("DECLINED", "Already has a loan", null), listOf(stored["status"], stored["declineReason"], stored["notes"]))
        assertEquals(listOf(LeadStatus.DECLINED, (stored["expirationDaysCount"] as Number).toInt(), null),
            listOf(saved.caltaLin.status, saved.caltaLin.expiresIn, saved.caltaLin.date))
    }
}
