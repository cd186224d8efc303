/*
 * Holds a response with a list of VasResponse items and several BigDecimal amounts.
 */
package ph.dranerex.tallano.form.impl.model.api.response

import java.math.BigDecimal
import com.squareup.moshi.JsonClass

/**
 * Only services and monthlyInstallmentAmount are required; the six other amounts may be null.
 */
@JsonClass(generateAdapter = true)
data class CreateAndGetVasResponse(
    val services: List<VasResponse>,
    val monthlyInstallmentAmount: BigDecimal,
    val financeAmount: BigDecimal?,
    val goodsPrice: BigDecimal?,
    val specialDiscount: BigDecimal?,
    val discountedGoodsPrice: BigDecimal?,
    val processingFee: BigDecimal?,
    val monthlyProcessingFee: BigDecimal?
)
