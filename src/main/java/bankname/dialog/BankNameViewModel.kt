package bankname.dialog

import androidx.lifecycle.viewModelScope
import app.form.applicant.FormRepository
import androidx.paging.cachedIn
import viewmodel.BaseViewModel

class BankNameViewModel(private val repository: FormRepository) : BaseViewModel<BankNameState>() {

    init {
        // Starts on construction; each emission goes to the sheet, which submits it to the list.
        launch {
            repository.bankNamesFlow()
                .cachedIn(viewModelScope)
                .collect { bankNames ->
                    emit(BankNameState(bankNames = bankNames))
                }
        }
    }
}
