package app.form.mapping

import ph.dranerex.tallano.form.impl.model.api.response.BankNameResponse
import ph.dranerex.tallano.form.impl.model.presentation.BankName

/** Maps a [BankNameResponse] from the API to a presentation [BankName] model. */
internal fun BankNameResponse.toBankName(): BankName =
  BankName(this.bankCode, this.bankName, this.length, this.regex)
