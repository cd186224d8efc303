package app.form.applicant

import androidx.paging.PagingSource
import data.paging2.CancellationReasonPagingSource
import data.paging2.InternalCodePagingSource
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.dranerex.tallano.AppGraph
import ph.dranerex.tallano.form.impl.model.api.request.ApplicationDetailsRequest
import ph.dranerex.tallano.form.impl.ui.options.internalcode.ReportType
import server.StandInServer
import server.loanOf

/** J25 cancel an application with a reason, J26 report an internal code: options paged from the server, then sent. */
@RunWith(RobolectricTestRunner::class)
class ApplicationFormRepositoryImplTest {
    init {
        AppGraph.signIn("agent1")
    }

    private val applications = AppGraph.service<ApplicationApi>()
    private val repository = AppGraph.provide<ApplicationFormRepository>("applicationFormRepository")
    private val loanUid = runBlocking { applications.searchByClaimCode(ApplicationDetailsRequest("clm7001")).data.loanUid }
    private val application = server.state.store("applications").first { loanOf(it)["loanUid"] == loanUid }

    private fun <T : Any> firstPage(source: PagingSource<Int, T>) =
        runBlocking { source.load(PagingSource.LoadParams.Refresh(null, 20, false)) as PagingSource.LoadResult.Page<Int, T> }

    @Test
    fun cancelWithAChosenReason() = runBlocking {
        val reasons = firstPage(CancellationReasonPagingSource(applications))
        assertEquals(null to null, reasons.prevKey to reasons.nextKey)

        repository.sendCancellationReason(loanUid, reasons.data.first().code, "changed mind")

        assertEquals("CANCELLED", applications.getApplicationDetails(loanUid).data.loanDetails.loan.statusCode)
        assertEquals("CUST_CHANGED_MIND", (application["cancellation"] as Map<*, *>)["reasonCode"])
    }

    @Test
    fun reportAnInternalCodeWithAdditionalInfo() = runBlocking {
        val internal = firstPage(InternalCodePagingSource(applications, ReportType.INTERNAL_CODE_TYPE)).data
        val extra = firstPage(InternalCodePagingSource(applications, ReportType.ADDITIONAL_INFO_TYPE)).data

        repository.sendReport(loanUid, internal.first().code, extra.last().code, "call back")

        assertEquals(listOf(mapOf("internalCode" to "IC01", "additionalInfoCode" to "AI02", "notes" to "call back")),
            application["reports"])
    }

    companion object {
        private lateinit var server: StandInServer

        @JvmStatic @BeforeClass
        fun start() { server = AppGraph.startServer() }

        @JvmStatic @AfterClass
        fun stop() = server.stop()
    }
}
