package calculator

import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.dranerex.tallano.AppGraph
import ph.dranerex.tallano.form.impl.model.presentation.Briretro
import server.StandInServer

/** J20 marketing calculator: picking the POS opens a marketing session there, whose id the later calls carry. */
@RunWith(RobolectricTestRunner::class)
class CalculatorRepositoryImplTest {

    @Test
    fun marketingPosPickOpensASession() = runBlocking {
        AppGraph.signIn("agent1")
        val repository = AppGraph.provide<CalculatorRepository>("marketingProductCalculatorUseCase")

        val session = repository.getBriretroLabel(Briretro("POS001", "Gadget Hub Makati"))

        assertEquals(listOf(session to "POS001"), server.state.store("marketingSessions").map { it["id"] to it["briretroCode"] })
    }

    companion object {
        private lateinit var server: StandInServer

        @JvmStatic @BeforeClass
        fun start() { server = AppGraph.startServer() }

        @JvmStatic @AfterClass
        fun stop() = server.stop()
    }
}
