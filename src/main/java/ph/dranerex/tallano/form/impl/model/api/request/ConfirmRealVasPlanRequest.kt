/*
 * Request body holding an offer code, an insurance code and a BigDecimal down payment.
 */
package ph.dranerex.tallano.form.impl.model.api.request

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class ConfirmRealVasPlanRequest(
    val offerCode: String,
    val insuranceCode: String,
    val downPayment: BigDecimal,
)
