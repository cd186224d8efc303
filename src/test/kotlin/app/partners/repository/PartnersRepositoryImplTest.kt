package app.partners.repository

import app.partners.MyPartnerItem
import app.partners.PartnerStatus
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import partners.api.PartnersApi
import server.AppBackend

/** J45 my partners: the DSM's merchants with their statuses. */
class PartnersRepositoryImplTest {
    private val backend = AppBackend().login("dsm1")

    @After
    fun stop() = backend.close()

    @Test
    fun listsTheDsmsPartnersWithTheirStatus() = runBlocking {
        assertEquals(
            listOf(MyPartnerItem("Gadget Hub Makati", PartnerStatus.Active), MyPartnerItem("Cell Corner Pasig", PartnerStatus.Draft)),
            PartnersRepositoryImpl(backend.api<PartnersApi>()).getPartners(),
        )
    }
}
