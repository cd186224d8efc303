package app.form.mapping

import ph.dranerex.tallano.form.impl.model.api.response.SearchByClaimCodeResponse
import ph.dranerex.tallano.form.impl.model.presentation.SearchByClaimCode

/**
 * @receiver Response model from Form API
 * @return [SearchByClaimCode] representing the data about application provided
 */
fun SearchByClaimCodeResponse.toClaimCodeInfo(): SearchByClaimCode = SearchByClaimCode(
    loanUuid = loanUid,
    contractNumber = contractNumber,
    claimCode = claimCode
)
