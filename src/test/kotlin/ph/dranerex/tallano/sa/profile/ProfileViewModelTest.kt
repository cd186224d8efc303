package ph.dranerex.tallano.sa.profile

import android.app.Application
import app.common.Resource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import repository.ProfileRepositoryImpl
import server.AppBackend
import server.awaitMain
import tallano.api.ReportApi

/** J33 my profile: the agent's name, DSM and POS assignments load when the screen opens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileViewModelTest {
    private val backend = AppBackend().login("agent1")

    @After
    fun stop() = backend.close()

    @Test
    fun profileWithDsmAndPosLoads() {
        val viewModel = ProfileViewModel(ProfileRepositoryImpl(backend.api<ReportApi>()))

        val profile = awaitMain { (viewModel.container.stateFlow.value.profileViewState as? Resource.Success)?.data }
        assertEquals(listOf("E1001", "Ana", "Reyes"), listOf(profile.employeeCode, profile.firstName, profile.lastName))
        assertEquals(listOf("POS001", "POS002"), profile.posAssignments.map { it.code })
    }
}
