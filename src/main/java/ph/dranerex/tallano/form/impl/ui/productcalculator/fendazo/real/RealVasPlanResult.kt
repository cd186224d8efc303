/*
 * Holds the outcome of the plan screen: the chosen offer and insurance programs, optional goods
 * price and discount figures, and the amounts that VasPlanResult requires.
 */
package ph.dranerex.tallano.form.impl.ui.productcalculator.fendazo.real

import kotlinx.parcelize.Parcelize
import java.math.BigDecimal
import ph.dranerex.tallano.form.impl.model.presentation.InsuranceProgram
import ph.dranerex.tallano.form.impl.ui.productcalculator.fendazo.VasPlanResult

/**
 * Parcelize requires VasPlanResult to extend Parcelable, because the class declares no other
 * Parcelable supertype.
 */
@Parcelize
data class RealVasPlanResult(
    val offerCode: String,
    val insurancePrograms: List<InsuranceProgram>,
    val goodsPrice: BigDecimal?,
    val specialDiscount: BigDecimal?,
    val discountedGoodsPrice: BigDecimal?,
    override val monthlyInstallmentAmount: BigDecimal,
    override val financeAmount: BigDecimal,
    override val processingFee: BigDecimal?,
    override val monthlyProcessingFee: BigDecimal?
) : VasPlanResult
