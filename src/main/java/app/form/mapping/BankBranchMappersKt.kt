package app.form.mapping

import ph.dranerex.tallano.form.impl.model.api.response.BankBranchResponse
import ph.dranerex.tallano.form.impl.model.presentation.BankBranch

/**
 * @receiver [BankBranchResponse] the response model contains some needed parameters have to transform from
 * @return [BankBranch] the domain model which has all needed fields inited
 */
fun BankBranchResponse.toBankBranch(): BankBranch = BankBranch(
    name = name,
    syncCode = syncCode
)
