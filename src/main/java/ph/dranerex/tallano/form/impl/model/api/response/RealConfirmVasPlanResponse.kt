/*
 * Carries an offer code, its service list and BigDecimal amounts; offerCode, services and
 * monthlyInstallmentAmount are required, and every other amount may be null.
 */
package ph.dranerex.tallano.form.impl.model.api.response

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class RealConfirmVasPlanResponse(
    val offerCode: String,
    val services: List<VasResponse>,
    val goodsPrice: BigDecimal?,
    val specialDiscount: BigDecimal?,
    val discountedGoodsPrice: BigDecimal?,
    val monthlyInstallmentAmount: BigDecimal,
    val financeAmount: BigDecimal?,
    val processingFee: BigDecimal?,
    val monthlyProcessingFee: BigDecimal?
)
