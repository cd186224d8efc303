/*
 * Holds a down payment entry: the typed amount, its minimum, a plan-calculation flag and an error
 * message.
 */
package ph.dranerex.tallano.form.impl.model.presentation

import app.common.orZero
import java.io.Serializable
import java.math.BigDecimal
import money.parseAmount

data class Downpayment(
    val amount: String? = null,
    val minAmount: BigDecimal = BigDecimal.ZERO,
    val canCalculatePlans: Boolean = false,
    val errorMessage: String? = null,
) : Serializable {

    /**
     * Numeric compareTo ignores scale, so 100.0 against a minimum of 100.00 is not below.
     */
    val isBelowMinAmount: Boolean
        get() = orZero(amount?.parseAmount()).compareTo(minAmount) < 0
}
