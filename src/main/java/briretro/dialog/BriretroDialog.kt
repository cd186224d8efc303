/*
 * Helpers that build the salesroom-picking dialog bound to either the marketing or the real
 * product calculator, optionally with a preset list.
 */
package briretro.dialog

import ph.dranerex.tallano.form.impl.model.presentation.Briretro

internal fun newMarketingDialog(salesrooms: List<Briretro>? = null) = BriretroDialogFragment.newInstance(
    useCase = "MarketingProductCalcUseCase",
    salesrooms = salesrooms,
)

/**
 * Only this variant passes a claim code, which the view model attaches to errors it logs.
 */
internal fun newRealDialog(claimCode: String?, salesrooms: List<Briretro>? = null) = BriretroDialogFragment.newInstance(
    useCase = "RealProductCalcUseCase",
    claimCode = claimCode,
    salesrooms = salesrooms,
)
