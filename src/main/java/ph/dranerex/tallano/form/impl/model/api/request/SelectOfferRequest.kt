/*
 * Request body pairing the chosen offer code with a required down-payment amount.
 */
package ph.dranerex.tallano.form.impl.model.api.request

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class SelectOfferRequest(
    val offerCode: String,
    val downPayment: BigDecimal
)
