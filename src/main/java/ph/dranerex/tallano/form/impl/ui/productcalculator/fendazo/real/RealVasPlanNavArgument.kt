/*
 * Carries the loan, offer, downpayment and insurance programs into the plan screen as a Parcelable
 * navigation argument.
 */
package ph.dranerex.tallano.form.impl.ui.productcalculator.fendazo.real

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal
import ph.dranerex.tallano.form.impl.model.presentation.InsuranceProgram

/**
 * Parcelize generates the parceling code from these constructor properties, and claimCode is null
 * when omitted.
 */
@Parcelize
data class RealVasPlanNavArgument(
    val loanUuid: String,
    val typeCode: String,
    val offerCode: String,
    val downpayment: BigDecimal,
    val fendaZo: List<InsuranceProgram>,
    val claimCode: String? = null
) : Parcelable
