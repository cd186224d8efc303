/*
 * Holds the birthplace screen's state: a flag that is set while a save runs, the chosen
 * birthplace, the province loading result and an error waiting to be shown.
 */
package ph.dranerex.tallano.form.impl.ui.applicationdetails.birthplace

import app.common.Resource
import ph.dranerex.tallano.form.impl.model.presentation.Birthplace
import ph.dranerex.tallano.form.impl.model.presentation.LocationRequest

data class UpdateBirthplaceUiState(
    val isLoading: Boolean = false,
    val birthplace: Birthplace? = null,
    val contentState: Resource<LocationRequest.ProvincesList> = Resource.Loading,
    val error: Throwable? = null
)
