/*
 * Serializable cart value pairing its details with an optional total price.
 */
package ph.dranerex.tallano.form.impl.model.presentation

import java.io.Serializable
import java.math.BigDecimal

data class Cart(
    val details: CartDetails,
    val totalPrice: BigDecimal?,
) : Serializable
