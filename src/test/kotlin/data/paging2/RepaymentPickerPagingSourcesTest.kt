/*
 * Loads the first page of each repayment picker's paging source against the test server through
 * the graph's ApplicationFormApi. The chosen bank's code feeds the branch source. A second case
 * checks that a failed call comes back as an error page.
 */
package data.paging2

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadResult
import app.form.applicant.ApplicationFormApi
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.dranerex.tallano.AppGraph
import ph.dranerex.tallano.exceptions.UnauthorizedError
import server.StandInServer

/** Repayment method: the bank, branch and repay-channel pickers page their options from the server. */
@RunWith(RobolectricTestRunner::class)
class RepaymentPickerPagingSourcesTest {
    /**
     * The API is taken from the graph when the test instance is built, which happens before each
     * test runs.
     */
    private val api = AppGraph.service<ApplicationFormApi>()

    /**
     * A Refresh with a null key asks for the first page: 20 items, no placeholders. runBlocking
     * lets the tests call the suspending load directly.
     */
    private fun <T : Any> load(source: PagingSource<Int, T>) = runBlocking { source.load(PagingSource.LoadParams.Refresh(null, 20, false)) }

    @Test
    fun bankThenItsBranchesThenTheRepayChannel() {
        // Only this case signs in before loading.
        AppGraph.signIn("agent1")
        val banks = (load(BankNamePagingSource(api)) as LoadResult.Page).data
        val bdo = banks.first { it.code == "BDO" }
        val branches = (load(BankBranchPagingSource(api, bdo.code)) as LoadResult.Page).data
        val channels = (load(RepayLoanPagingSource(api)) as LoadResult.Page).data

        // A bank carries its allowed account-number lengths and pattern, here 10 or 12 digits.
        assertEquals(listOf(10, 12) to "^\\d{10,12}$", bdo.length to bdo.regex)
        assertEquals(listOf("BDO-001", "BDO-002"), branches.map { it.syncCode })
        assertEquals(listOf("OVER_THE_COUNTER", "AUTO_DEBIT"), channels.map { it.code })
    }

    @Test
    fun aFailedLoadBecomesAnErrorPage() {
        // The source catches the UnauthorizedError and returns it inside LoadResult.Error, so load
        // does not throw.
        assertEquals(UnauthorizedError::class, (load(BankNamePagingSource(api)) as LoadResult.Error).throwable::class)
    }

    companion object {
        private lateinit var server: StandInServer

        @JvmStatic @BeforeClass
        fun start() { server = AppGraph.startServer() }

        @JvmStatic @AfterClass
        fun stop() = server.stop()
    }
}
