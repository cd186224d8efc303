package app.form.applicant

import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.dranerex.tallano.AppGraph
import ph.dranerex.tallano.exceptions.ForbiddenError
import server.StandInServer

/** Find an application by the customer's QR or claim code, view its details and send it for evaluation. */
@RunWith(RobolectricTestRunner::class)
class ApplicationDetailsRepositoryImplTest {

    @Test
    fun qrFindsTheApplicationWhichIsThenEvaluated() = runBlocking {
        AppGraph.signIn("agent1")
        val repository = AppGraph.provide<ApplicationDetailsRepositoryImpl>("applicationDetailsRepository")
        val found = repository.getDocumentStatus("6b1f7c3e-4c1e-4a51-9d0e-2f5b8a9c0d11")
        assertEquals(listOf("L-70001", "CLM7001"), listOf(found.loanUuid, found.claimCode))
        val before = repository.getDocumentInfo(found.loanUuid)
        assertEquals(listOf("Rosa Mendoza", "NEW"), listOf(before.customer.fullName, before.loan.statusCode))

        repository.submitDocument(found.loanUuid)

        assertEquals("EVALUATION", repository.getDocumentInfo(found.loanUuid).loan.statusCode)
        AppGraph.signIn("retailer1")
        // Under retailer1 the listing fails; runCatching keeps the exception so its exact class
        // can be compared.
        val taken = runCatching { repository.getDocumentList("clm7001") }.exceptionOrNull()
        assertEquals(ForbiddenError::class, taken!!::class)
    }

    companion object {
        private lateinit var server: StandInServer

        @JvmStatic @BeforeClass
        fun start() { server = AppGraph.startServer() }

        @JvmStatic @AfterClass
        fun stop() = server.stop()
    }
}
