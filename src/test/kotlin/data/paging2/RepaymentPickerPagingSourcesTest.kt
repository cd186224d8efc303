package data.paging2

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadResult
import app.form.applicant.ApplicationFormApi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import ph.dranerex.tallano.exceptions.UnauthorizedError
import server.AppBackend

/** J22 repayment method: the bank, branch and repay-channel pickers page their options from the server. */
class RepaymentPickerPagingSourcesTest {
    private val backend = AppBackend().login("agent1")
    private val api = backend.api<ApplicationFormApi>()

    @After
    fun stop() = backend.close()

    private fun <T : Any> load(source: PagingSource<Int, T>) = runBlocking { source.load(PagingSource.LoadParams.Refresh(null, 20, false)) }

    @Test
    fun bankThenItsBranchesThenTheRepayChannel() {
        val banks = (load(BankNamePagingSource(api)) as LoadResult.Page).data
        val bdo = banks.first { it.code == "BDO" }
        val branches = (load(BankBranchPagingSource(api, bdo.code)) as LoadResult.Page).data
        val channels = (load(RepayLoanPagingSource(api)) as LoadResult.Page).data

        assertEquals(listOf(10, 12) to "^\\d{10,12}$", bdo.length to bdo.regex)
        assertEquals(listOf("BDO-001", "BDO-002"), branches.map { it.syncCode })
        assertEquals(listOf("OVER_THE_COUNTER", "AUTO_DEBIT"), channels.map { it.code })
    }

    @Test
    fun aFailedLoadBecomesAnErrorPage() {
        backend.token = null
        assertEquals(UnauthorizedError::class, (load(BankNamePagingSource(api)) as LoadResult.Error).throwable::class)
    }
}
