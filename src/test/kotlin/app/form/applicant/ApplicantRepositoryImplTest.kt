package app.form.applicant

import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.dranerex.tallano.AppGraph
import ph.dranerex.tallano.form.impl.model.api.request.UpdateAddressRequest
import server.StandInServer
import server.applications
import server.list
import server.obj

/** J17 edit applicant data: the address is picked province > city > barangay and sent for the application. */
@RunWith(RobolectricTestRunner::class)
class ApplicantRepositoryImplTest {

    @Test
    fun addressPickedLevelByLevelIsSaved() = runBlocking {
        AppGraph.signIn("agent1")
        val app = applications(server.state).first().also { it["agent"] = "agent1" }
        val repository = AppGraph.provide<ApplicantRepositoryImpl>("applicantRepository")

        val province = repository.getProvinces().first()
        val city = repository.getCities(province.code).first()
        val barangays = repository.getBarangays(city.code)
        assertEquals(listOf("NCR", "MKT", listOf("Poblacion", "Bel-Air")), listOf(province.code, city.code, barangays.map { it.name }))

        repository.updateAddresses("L-70001", listOf(UpdateAddressRequest(province.code, city.code, barangays[1].code, "1 Ayala Ave", "PERMANENT")))
        assertEquals(listOf("Metro Manila", "Makati City", "Bel-Air", "1 Ayala Ave"),
            app["addressDetails"].list().single().obj().let { a -> listOf(a["district"], a["subDistrict"], a["town"], a["streetName"]) })
    }

    companion object {
        private lateinit var server: StandInServer

        @JvmStatic @BeforeClass
        fun start() { server = AppGraph.startServer() }

        @JvmStatic @AfterClass
        fun stop() = server.stop()
    }
}
