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

/**
 * My Store calendar: a market share saved as draft comes back as its period's status, which the calendar shows as a
 * day's colour (MyStoreTest runs it from the start).
 */
@RunWith(RobolectricTestRunner::class)
class MyStoreRepositoryImplTest {

    @Test
    fun draftMarketShareShowsOnTheCalendar() = runBlocking {
        AppGraph.signIn("agent1")
        val repository = AppGraph.provide<MyStoreRepository>("myStoreRepository")
        val period = LocalDate.now().withDayOfMonth(1)

        repository.updateMarketShare("POS001",
            MarketShareRequest(null, "DRAFT", false, period, BigDecimal("125000"), emptyList(), emptyList(), emptyList()))

        assertEquals(mapOf(period to "DRAFT"), repository.getMarketShareCalendar("POS001", period, period.plusMonths(1)).dates.mapValues { it.value.name })
    }

    companion object {
        private lateinit var server: StandInServer

        @JvmStatic @BeforeClass
        fun start() { server = AppGraph.startServer() }

        @JvmStatic @AfterClass
        fun stop() = server.stop()
    }
}
