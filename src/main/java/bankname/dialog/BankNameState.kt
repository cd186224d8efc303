package bankname.dialog

import app.result.Result
import base.BaseState
import ph.dranerex.tallano.form.impl.model.presentation.BankName

/**
 * Rebuilt whole by the view model on every bank-name emission.
 */
data class BankNameState(
    val bankNames: Result<BankName>
) : BaseState()
