/*
 * Streams paged repay loans from the repository into state as soon as the view model is created.
 */
package app.form.repayloan

import androidx.lifecycle.viewModelScope
import viewmodel.BaseViewModel
import androidx.paging.cachedIn
import app.form.applicant.FormRepository
import kotlinx.coroutines.flow.collectLatest

class RepayLoanViewModel(
    private val repository: FormRepository
) : BaseViewModel<RepayLoanState>() {
    init {
        launch {
            repository
                .repayLoansFlow()
                .cachedIn(viewModelScope)
                .collectLatest {
                    // Each new PagingData replaces the whole state, and cachedIn ties page caching
                    // to viewModelScope so loaded pages are reused.
                    setState {
                        RepayLoanState(
                            repayLoans = it
                        )
                    }
                }
        }
    }
}
