package bankname.dialog

import androidx.lifecycle.viewModelScope
import app.form.applicant.FormRepository
import androidx.paging.cachedIn
import viewmodel.BaseViewModel

class BankNameViewModel(private val repository: FormRepository) : BaseViewModel<BankNameState>() {

    init {
        // Starts on construction; each emission replaces the whole state with the latest bank-name
        // result.
        launch {
            repository.bankNamesFlow()
                .cachedIn(viewModelScope)
                .collect { bankNames ->
                    setState { BankNameState(bankNames = bankNames) }
                }
        }
    }
}
