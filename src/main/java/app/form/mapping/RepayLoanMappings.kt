package app.form.mapping

import ph.dranerex.tallano.form.impl.model.api.response.RepayLoanResponse
import ph.dranerex.tallano.form.impl.model.presentation.RepayLoan

/** Maps a [RepayLoanResponse] from the API to a presentation [RepayLoan] model. */
internal fun RepayLoanResponse.toRepayLoan(): RepayLoan =
  RepayLoan(code = this.code, value = this.value)
