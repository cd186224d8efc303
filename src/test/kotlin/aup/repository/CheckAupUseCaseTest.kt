package aup.repository

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import server.AppBackend

/** J5 accept the AUP: the login-time check, then the acknowledgement, through the AupService repository. */
class CheckAupUseCaseTest {
    private val backend = AppBackend().login("retailer1")

    @After
    fun stop() = backend.close()

    @Test
    fun policyIsUnacknowledgedUntilTheUserAcceptsIt() = runBlocking {
        val repository = AcceptableUsePolicyRepositoryImpl(backend.api<AupService>())
        val check = CheckAupUseCase(repository)

        val before = check()
        repository.acknowledgePolicy()

        assertEquals(false to true, before to check())
    }
}
