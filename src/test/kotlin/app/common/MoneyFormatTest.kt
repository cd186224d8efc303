/*
 * Checks the peso formatters: thousands grouping, decimals kept only for values that are not
 * whole, two-place rounding of doubles, and a zero test that ignores scale.
 */
package app.common

import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test

/** Peso amounts shown on loan, offer and report screens. */
class MoneyFormatTest {

    @Test
    fun formatAmountDropsDecimalsOnlyForWholeValues() {
        // 1500.00 is whole, so its scale is dropped; 1500.5 keeps two places.
        assertEquals("1,500", BigDecimal("1500.00").formatAmount())
        assertEquals("1,500.50", BigDecimal("1500.5").formatAmount())
        assertEquals("3,000,000,000", BigDecimal("3000000000").formatAmount())
    }

    @Test
    fun formatPesoRoundsComputedAmountsAndZeroWithDecimalsIsZero() {
        assertEquals("1,234.50", formatPeso(1234.5))
        assertEquals("1,234.57", formatPeso(1234.567))
        assertEquals(true, isNullOrZero(BigDecimal("0.00")))
    }
}
