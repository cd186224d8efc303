package mystore.data

import java.math.BigDecimal
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.dranerex.tallano.AppGraph
import ph.dranerex.tallano.mystore.impl.model.api.request.MarketShareRequest
import server.StandInServer

/** J47 My Store: the agent's POS, a market share saved as draft for a period, then seen on the calendar. */
@RunWith(RobolectricTestRunner::class)
class MyStoreRepositoryImplTest {

    @Test
    fun draftMarketShareShowsOnTheCalendarAndTheStore() = runBlocking {
        AppGraph.signIn("agent1")
        val repository = AppGraph.provide<MyStoreRepository>("myStoreRepository")
        assertEquals(listOf("POS001" to false, "POS002" to false), repository.getMyStores().map { it.code to it.hasDraftToday })
        val period = LocalDate.now().withDayOfMonth(1)
        assertEquals(null, repository.getMarketShare("POS001", period).marketShareId)

        val (id, _) = repository.updateMarketShare("POS001",
            MarketShareRequest(null, "DRAFT", false, period, BigDecimal("125000"), emptyList(), emptyList(), emptyList()))

        assertEquals(id, repository.getMarketShare("POS001", period).marketShareId)
        assertEquals("DRAFT", repository.getMarketShareCalendar("POS001", period, period.plusMonths(1)).dates[period]?.name)
        assertEquals(listOf(true, false), repository.getMyStores().map { it.hasDraftToday })
    }

    companion object {
        private lateinit var server: StandInServer

        @JvmStatic @BeforeClass
        fun start() { server = AppGraph.startServer() }

        @JvmStatic @AfterClass
        fun stop() = server.stop()
    }
}
