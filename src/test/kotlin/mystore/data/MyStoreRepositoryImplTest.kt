package mystore.data

import java.math.BigDecimal
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import ph.dranerex.tallano.mystore.impl.model.api.request.MarketShareRequest
import server.AppBackend

/** J47 My Store: the agent's POS, a market share saved as draft for a period, then seen on the calendar. */
class MyStoreRepositoryImplTest {
    private val backend = AppBackend().login("agent1")

    @After
    fun stop() = backend.close()

    @Test
    fun draftMarketShareShowsOnTheCalendarAndTheStore() = runBlocking {
        val repository = MyStoreRepositoryImpl(backend.api<MyStoreApi>())
        assertEquals(listOf("POS001" to false, "POS002" to false), repository.getMyStores().map { it.code to it.hasDraftToday })
        val period = LocalDate.now().withDayOfMonth(1)
        assertEquals(null, repository.getMarketShare("POS001", period).marketShareId)

        val (id, _) = repository.updateMarketShare("POS001",
            MarketShareRequest(null, "DRAFT", false, period, BigDecimal("125000"), emptyList(), emptyList(), emptyList()))

        assertEquals(id, repository.getMarketShare("POS001", period).marketShareId)
        assertEquals("DRAFT", repository.getMarketShareCalendar("POS001", period, period.plusMonths(1)).dates[period]?.name)
        assertEquals(listOf(true, false), repository.getMyStores().map { it.hasDraftToday })
    }
}
