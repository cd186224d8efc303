package money

import java.math.BigDecimal

/**
 * Reads an amount typed with optional thousands separators ("1,250.50"); null when it is not a
 * number.
 */
fun String.parseAmount(): BigDecimal? = replace(",", "").trim().toBigDecimalOrNull()
