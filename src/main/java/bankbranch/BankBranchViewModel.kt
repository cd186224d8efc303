/*
 * Loads the paged branches for the bank code it is created with. It caches that stream in
 * viewModelScope and emits each PagingData as a BankBranchState for the sheet to observe.
 */
package bankbranch

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import viewmodel.BaseViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import app.form.applicant.FormRepository
import kotlinx.coroutines.flow.collectLatest

class BankBranchViewModel @AssistedInject constructor(
    private val repository: FormRepository,
    @Assisted bankCode: String,
) : BaseViewModel<BankBranchState>() {

    /**
     * The sheet calls create with the code taken from its arguments.
     */
    @AssistedFactory
    interface BankBranchViewModelFactory {
        fun create(
            bankCode: String,
        ): BankBranchViewModel
    }

    init {
        launchWithState({
            repository.bankBranchesFlow(bankCode)
                .cachedIn(viewModelScope)
                .collectLatest { pagingFlow ->
                    // Each emission goes to the sheet, which submits it to the list.
                    emit(
                        BankBranchState(
                            bankBranches = pagingFlow,
                        )
                    )
                }
        })
    }
}
