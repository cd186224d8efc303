/*
 * Signs in as retailer1 and checks that the profile loaded by the repository registered as
 * "raProfileRepository", mapped through toModel, equals a DashboardProfile with first name, last
 * name and employee code. The server is started once for the class and stopped afterwards.
 */
package profile

import dashboard.DashboardProfile
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.dranerex.tallano.AppGraph
import server.StandInServer

/** RA home: the retailer agent's own name and employee code head the drawer. */
@RunWith(RobolectricTestRunner::class)
class ProfileRepositoryImplTest {

    @Test
    fun retailerAgentsProfileLoads() = runBlocking {
        AppGraph.signIn("retailer1")
        assertEquals(DashboardProfile("Dan", "Lim", "E3001"), AppGraph.provide<ProfileRepository>("raProfileRepository").getProfile().toModel())
    }

    companion object {
        private lateinit var server: StandInServer

        @JvmStatic @BeforeClass
        fun start() { server = AppGraph.startServer() }

        @JvmStatic @AfterClass
        fun stop() = server.stop()
    }
}
