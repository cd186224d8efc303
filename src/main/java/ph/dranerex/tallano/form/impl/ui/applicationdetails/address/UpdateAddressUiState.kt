/*
 * Holds the screen state for address editing. Provinces start as Resource.Loading, and no error is
 * set by default.
 */
package ph.dranerex.tallano.form.impl.ui.applicationdetails.address

import app.common.Resource
import ph.dranerex.tallano.form.impl.model.presentation.Province

data class UpdateAddressUiState(
    val isLoading: Boolean = false,
    val provincesState: Resource<List<Province>> = Resource.Loading,
    val currentError: Throwable? = null
)
