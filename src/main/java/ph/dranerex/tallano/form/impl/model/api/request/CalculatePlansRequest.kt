/*
 * Carries an optional down payment amount as an exact decimal value.
 */
package ph.dranerex.tallano.form.impl.model.api.request

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class CalculatePlansRequest(
    val downPayment: BigDecimal?,
)
