package app.form.applicant

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import ph.dranerex.tallano.exceptions.ForbiddenError
import server.AppBackend

/** J15 find an application by the customer's QR or claim code, J16 view its details and send it for evaluation. */
class ApplicationDetailsRepositoryImplTest {
    private val backend = AppBackend().login("agent1")
    private val repository = ApplicationDetailsRepositoryImpl(backend.api<ApplicationApi>())

    @After
    fun stop() = backend.close()

    @Test
    fun qrFindsTheApplicationWhichIsThenEvaluated() = runBlocking {
        val found = repository.getDocumentStatus("6b1f7c3e-4c1e-4a51-9d0e-2f5b8a9c0d11")
        assertEquals(listOf("L-70001", "CLM7001"), listOf(found.loanUuid, found.claimCode))
        val before = repository.getDocumentInfo(found.loanUuid)
        assertEquals(listOf("Rosa Mendoza", "NEW"), listOf(before.customer.fullName, before.loan.statusCode))

        repository.submitDocument(found.loanUuid)

        assertEquals("EVALUATION", repository.getDocumentInfo(found.loanUuid).loan.statusCode)
        backend.login("retailer1")
        val taken = runCatching { repository.getDocumentList("clm7001") }.exceptionOrNull()
        assertEquals(ForbiddenError::class, taken!!::class)
    }
}
