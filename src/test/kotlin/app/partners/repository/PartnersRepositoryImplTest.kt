package app.partners.repository

import app.partners.MyPartnerItem
import app.partners.PartnerStatus
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.dranerex.tallano.AppGraph
import server.StandInServer

/** J45 my partners: the DSM's merchants with their statuses. */
@RunWith(RobolectricTestRunner::class)
class PartnersRepositoryImplTest {

    @Test
    fun listsTheDsmsPartnersWithTheirStatus() = runBlocking {
        AppGraph.signIn("dsm1")
        assertEquals(
            listOf(MyPartnerItem("Gadget Hub Makati", PartnerStatus.Active), MyPartnerItem("Cell Corner Pasig", PartnerStatus.Draft)),
            AppGraph.provide<PartnersRepository>("partnersRepository").getPartners(),
        )
    }

    companion object {
        private lateinit var server: StandInServer

        @JvmStatic @BeforeClass
        fun start() { server = AppGraph.startServer() }

        @JvmStatic @AfterClass
        fun stop() = server.stop()
    }
}
