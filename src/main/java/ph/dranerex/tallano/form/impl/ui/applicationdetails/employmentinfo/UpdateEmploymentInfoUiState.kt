/*
 * Screen state: a loading flag for saves, the fetched employment list as a Resource, and an error
 * waiting to be shown.
 */
package ph.dranerex.tallano.form.impl.ui.applicationdetails.employmentinfo

import app.common.Resource
import ph.dranerex.tallano.form.impl.model.presentation.EmploymentInfo

data class UpdateEmploymentInfoUiState(
    val isLoading: Boolean = false,
    val employmentInfoState: Resource<List<EmploymentInfo>> = Resource.Loading,
    val currentError: Throwable? = null,
)
