package app.common

import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test

/** Peso amounts shown on loan, offer and report screens. */
class MoneyFormatTest {

    @Test
    fun formatAmountDropsDecimalsOnlyForWholeValues() {
        assertEquals("1,500", BigDecimal("1500.00").formatAmount())
        assertEquals("1,500.50", BigDecimal("1500.5").formatAmount())
        assertEquals("3,000,000,000", BigDecimal("3000000000").formatAmount())
    }
}
