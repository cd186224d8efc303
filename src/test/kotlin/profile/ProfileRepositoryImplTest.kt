package profile

import dashboard.DashboardProfile
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import server.AppBackend
import tallano.api.ReportApi

/** J12 RA home: the retailer agent's own name and employee code head the drawer. */
class ProfileRepositoryImplTest {
    private val backend = AppBackend().login("retailer1")

    @After
    fun stop() = backend.close()

    @Test
    fun retailerAgentsProfileLoads() = runBlocking {
        assertEquals(DashboardProfile("Dan", "Lim", "E3001"), ProfileRepositoryImpl(backend.api<ReportApi>()).getProfile().toModel())
    }
}
