/*
 * Signs in as agent1 and reads the bonus report from the class's server, checking the one row's
 * fields as display strings.
 */
package app.attendance2

import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.dranerex.tallano.AppGraph
import server.StandInServer

/** Bonus report: the agent's own month, figures shown as peso amounts, a missing flag as blank. */
@RunWith(RobolectricTestRunner::class)
class BonusRepositoryImplTest {

    @Test
    fun agentsBonusReportIsFormattedForDisplay() = runBlocking {
        AppGraph.signIn("agent1")
        // single() fails unless exactly one row comes back.
        val report = AppGraph.provide<BonusRepository>("bonusRepository").getSaBonusReport().single()

        // Amounts carry thousands separators and no decimals, and only the year and month of the
        // period are compared.
        assertEquals(
            listOf("E1001", "412,000", "4,970", "500,000", "", "2026-11"),
            listOf(report.codeEmployee, report.posVolume, report.totalBonusEarnedAmount,
                report.volumeNextProductivityLevel, report.flagQwartaRiskKO, report.datePeriod.toString().take(7)),
        )
    }

    companion object {
        /**
         * Started once for the class and stopped after its last test.
         */
        private lateinit var server: StandInServer

        @JvmStatic @BeforeClass
        fun start() { server = AppGraph.startServer() }

        @JvmStatic @AfterClass
        fun stop() = server.stop()
    }
}
