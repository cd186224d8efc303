package app.common

import java.math.BigDecimal
import app.common.formatAmount as formatBigDecimal
import app.common.orZero as bigDecimalOrZero

/** The money helpers of MoneyFormat.kt, for callers that name them through an object. */
object MoneyFormat {

    fun formatAmount(amount: BigDecimal): String = amount.formatBigDecimal()

    fun orZero(amount: BigDecimal?): BigDecimal = bigDecimalOrZero(amount)
}
