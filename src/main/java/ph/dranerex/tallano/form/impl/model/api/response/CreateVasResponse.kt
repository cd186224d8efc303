/*
 * Holds monthly installment, finance and fee amounts, with only the installment required.
 */
package ph.dranerex.tallano.form.impl.model.api.response

import java.math.BigDecimal
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateVasResponse(
    val monthlyInstallmentAmount: BigDecimal,
    val financeAmount: BigDecimal?,
    val processingFee: BigDecimal?,
    val monthlyProcessingFee: BigDecimal?
)
