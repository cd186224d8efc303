package bankname.dialog

import androidx.lifecycle.viewModelScope
import app.form.applicant.FormRepository
import app.result.toResultFlow
import app.viewmodel.BaseViewModel

class BankNameViewModel(private val repository: FormRepository) : BaseViewModel() {

    init {
        // Starts on construction; each emission replaces the whole state with the latest bank-name
        // result.
        launch {
            repository.bankNamesFlow()
                .toResultFlow(viewModelScope)
                .collect { bankNames ->
                    emitState { BankNameState(bankNames = bankNames) }
                }
        }
    }
}
