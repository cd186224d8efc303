/*
 * Carries a chosen repayment method with its offerId and monthly installment; only those three are
 * required, and the five account and card fields default to null.
 */
package ph.dranerex.tallano.form.impl.model.api.request

import java.math.BigDecimal

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RepaymentMethodRequest(
    val repaymentMethod: String,
    val syncCode: String? = null,
    val bankAccountType: String? = null,
    val cardIssuerName: String? = null,
    val accountHolderName: String? = null,
    val accountNumber: String? = null,
    val offerId: String,
    val monthlyInstallmentAmount: BigDecimal
)
