/*
 * Holds the confirmed plan amounts; monthlyInstallmentAmount is required, the other three may be
 * null.
 */
package ph.dranerex.tallano.form.impl.model.api.response

import java.math.BigDecimal
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MarketingConfirmVasPlanResponse(
    val monthlyInstallmentAmount: BigDecimal,
    val financeAmount: BigDecimal?,
    val processingFee: BigDecimal?,
    val monthlyProcessingFee: BigDecimal?
)
