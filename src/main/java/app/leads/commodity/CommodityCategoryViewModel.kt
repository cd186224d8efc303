/*
 * Runs the commodity-category sheet through Orbit. onEvent turns an EditCommodity event into an
 * intent. The intent raises isLoading, updates the lead through LeadsService with the category
 * code, lowers isLoading and posts a result side effect. The paged category list is exposed
 * separately from that flow.
 */
package app.leads.commodity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import leads.LeadsService
import app.ui.util.runIntent
import kotlinx.coroutines.flow.Flow
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import ph.dranerex.tallano.sa.data.entities.leads.CommodityCategory
import ph.dranerex.tallano.sa.data.entities.leads.CaltaLin

class CommodityCategoryViewModel(
    val repository: LeadsService
) : ViewModel(), ContainerHost<CommodityCategoryUiState, CommodityCategoryResult> {

    override val container: Container<CommodityCategoryUiState, CommodityCategoryResult> =
        container(CommodityCategoryUiState())

    /**
     * Cached in viewModelScope, so new collectors reuse the pages already loaded.
     */
    val commodities: Flow<PagingData<CommodityCategory>> =
        repository.getCommodityCategories().cachedIn(viewModelScope)

    private fun editCommodity(caltaLin: CaltaLin, commodity: CommodityCategory) = runIntent({
        reduce { state.copy(isLoading = true) }
        // A null code makes requireNotNull throw, which sends control to the error block below.
        repository.updateLeadStatus(caltaLin.leadId, requireNotNull(commodity.code))
        reduce { state.copy(isLoading = false) }
        // Posts a copy of the lead with commodity replaced, leaving the passed lead unchanged.
        postSideEffect(
            CommodityCategoryResult.CommodityCategoryUpdated(caltaLin.copy(commodity = commodity))
        )
    }) { error ->
        reduce { state.copy(isLoading = false) }
        // isLoading was reset just above, so a failed update does not leave it true.
        postSideEffect(CommodityCategoryResult.Error(error))
    }

    fun onEvent(event: CommodityEvent) = when (event) {
        is CommodityEvent.EditCommodity -> editCommodity(
            caltaLin = event.caltaLin,
            commodity = event.commodity
        )
    }
}
