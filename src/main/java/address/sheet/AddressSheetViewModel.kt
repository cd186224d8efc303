/*
 * Loads address options for a sheet and publishes them through an Orbit container. onEvent routes
 * each OnFetchAddress request to fetchAddress. fetchAddress sets Loading, then sets Success with
 * barangays or cities from the repository, or with provinces taken straight from the request.
 */
package address.sheet

import androidx.lifecycle.ViewModel
import app.common.Resource
import app.form.applicant.FormRemoteSource
import app.ui.util.runIntent
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import ph.dranerex.tallano.form.impl.model.presentation.LocationRequest

class AddressSheetViewModel(
    private val repository: FormRemoteSource,
) : ViewModel(), ContainerHost<AddressSheetUiState, AddressSheetEvent> {

    override val container: Container<AddressSheetUiState, AddressSheetEvent> =
        container(AddressSheetUiState())

    /**
     * Resets to Loading before every fetch, so an old list or error is not shown while the new one
     * loads.
     */
    private fun fetchAddress(request: LocationRequest) = runIntent(
        onAction = {
            reduce { state.withAddressState(Resource.Loading) }
            when (request) {
                is LocationRequest.BarangaysByCity -> {
                    val barangayList = repository.getBarangays(request.cityCode)
                    reduce { state.withAddressState(Resource.Success(barangayList)) }
                }

                is LocationRequest.CitiesByProvince -> {
                    val cityList = repository.getCities(request.provinceCode)
                    reduce { state.withAddressState(Resource.Success(cityList)) }
                }

                is LocationRequest.ProvincesList -> {
                    // Provinces already travel inside the request, so no repository call is made.
                    reduce { state.withAddressState(Resource.Success(request.provinces)) }
                }
            }
        },
        onError = { error ->
            reduce { state.withAddressState(Resource.Error(error)) }
        },
    )

    fun onEvent(event: AddressSheetEvent) = when (event) {
        is AddressSheetEvent.OnFetchAddress -> fetchAddress(event.addressSheet)
    }
}
