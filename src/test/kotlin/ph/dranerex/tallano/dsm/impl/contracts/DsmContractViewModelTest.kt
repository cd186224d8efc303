package ph.dranerex.tallano.dsm.impl.contracts

import android.app.Application
import api.ContractApi
import app.contract.repository.ContractRepositoryImpl
import app.ui.footer.FooterAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ph.dranerex.tallano.dsm.impl.contracts.reason.ReasonViewModel
import server.AppBackend
import server.awaitMain

/** J42 contract feedback (DSM): the team's signed contracts grouped by POS, and the reasons to pick from. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DsmContractViewModelTest {
    private val backend = AppBackend().login("dsm1")

    @After
    fun stop() = backend.close()

    @Test
    fun contractsAreGroupedByPosAndReasonsListed() {
        val repository = ContractRepositoryImpl(backend.api<ContractApi>())
        val contracts = DsmContractViewModel(repository)
        val reasons = ReasonViewModel(repository)

        val groups = awaitMain { contracts.brireTroGroups.value?.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Gadget Hub Makati" to listOf("CN-000123"), "Appliance World Cebu" to listOf("CN-000124")),
            groups.map { g -> g.brireTroName to g.contractList.map { it.contractNumber } })
        assertEquals(FooterAdapter.FooterState.LoadedState, contracts.contractState.value)
        assertEquals(listOf("Signed at another POS", "Photo unclear"), awaitMain { reasons.reasons.value }.map { it.text })
    }
}
