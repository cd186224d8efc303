/*
 * Signs in to the test server, then builds the AUP repository and use case over the graph's
 * AupService. The use case is called once before and once after the acknowledgement, so both
 * results come from the same server state. The server is started once for the class and stopped
 * after its last test.
 */
package aup.repository

import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.dranerex.tallano.AppGraph
import server.StandInServer

/** Accept the AUP: the login-time check, then the acknowledgement, through the graph's AupService. */
@RunWith(RobolectricTestRunner::class)
class CheckAupUseCaseTest {

    @Test
    fun policyIsUnacknowledgedUntilTheUserAcceptsIt() = runBlocking {
        AppGraph.signIn("retailer1")
        val repository = AcceptableUsePolicyRepositoryImpl(AppGraph.service<AupService>())
        val check = CheckAupUseCase(repository)

        val before = check()
        repository.acknowledgePolicy()

        // Comparing the two results as one pair reports both in a single failure message, for
        // example (true, true) if the policy started acknowledged.
        assertEquals(false to true, before to check())
    }

    companion object {
        private lateinit var server: StandInServer

        @JvmStatic @BeforeClass
        fun start() { server = AppGraph.startServer() }

        @JvmStatic @AfterClass
        fun stop() = server.stop()
    }
}
