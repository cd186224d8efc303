/*
 * Supplies the applications screen with a paged list of loans and an Orbit state container for the
 * maintenance dialog. The two are independent. The paging flow streams loans from the injected
 * provider, while side effects routed through onSideEffect change only the container's state.
 */
package ph.dranerex.tallano.myapplications.impl.ui.myapplications

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import applications.PagingSourceProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import applicationmodel.ApplicationDetails as Loan
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

@HiltViewModel
class MyApplicationsViewModel @Inject constructor(private val repository: PagingSourceProvider) :
    ViewModel(), ContainerHost<MyApplicationsUiState, MyApplicationsSideEffect> {
    /**
     * Starts with the dialog hidden, from MyApplicationsUiState's default.
     */
    override val container: Container<MyApplicationsUiState, MyApplicationsSideEffect> =
        container(
            initialState = MyApplicationsUiState()
        )

    /**
     * Loads five items per page without placeholders. The factory builds a new PagingSource each
     * time the data is invalidated. cachedIn keeps loaded pages while the view model lives, so
     * collectors after a configuration change reuse them.
     */
    val uiState: Flow<PagingData<Loan>> = Pager(
        config = PagingConfig(pageSize = 5, enablePlaceholders = false),
        pagingSourceFactory = { repository.createPagingSource() }
    ).flow.cachedIn(viewModelScope)

    /**
     * The when is exhaustive over the sealed interface, so any new side effect type needs a branch
     * here.
     */
    fun onSideEffect(sideEffect: MyApplicationsSideEffect) = when (sideEffect) {
        is MyApplicationsSideEffect.OnShowMaintenanceDialog -> showMaintenanceDialog(sideEffect.message)
    }

    /**
     * Replaces the state with a copy whose dialog is Visible; a null message still shows the
     * dialog.
     */
    fun showMaintenanceDialog(message: String?) = intent {
        reduce { state.copy(maintenanceDialogState = MaintenanceDialogState.Visible(message)) }
    }
}
