package app.form.repayloan

import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.base.result.asResult
import app.form.applicant.FormRepository
import kotlinx.coroutines.flow.collectLatest

class RepayLoanViewModel(
    private val repository: FormRepository
) : BaseViewModel() {
    init {
        launch {
            repository
                .repayLoansFlow()
                .asResult(viewModelScope)
                .collectLatest {
                    setState {
                        RepayLoanState(
                            repayLoans = it
                        )
                    }
                }
        }
    }
}
