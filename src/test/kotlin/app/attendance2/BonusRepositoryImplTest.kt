package app.attendance2

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import server.AppBackend
import tallano.api.ReportApi

/** J34 bonus report: the agent's own month, figures shown as peso amounts, a missing flag as blank. */
class BonusRepositoryImplTest {
    private val backend = AppBackend().login("agent1")

    @After
    fun stop() = backend.close()

    @Test
    fun agentsBonusReportIsFormattedForDisplay() = runBlocking {
        val report = BonusRepositoryImpl(backend.api<ReportApi>()).getSaBonusReport().single()

        assertEquals(
            listOf("E1001", "412,000", "4,970", "500,000", "", "2026-11"),
            listOf(report.codeEmployee, report.posVolume, report.totalBonusEarnedAmount,
                report.volumeNextProductivityLevel, report.flagQwartaRiskKO, report.datePeriod.toString().take(7)),
        )
    }
}
