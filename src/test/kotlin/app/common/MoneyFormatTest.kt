package app.common

import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test

/** Peso amounts shown on loan, offer and report screens. */
class MoneyFormatTest {

    @Test
    fun formatPesoGroupsThousandsWithTwoDecimalsAndShowsNaForNull() {
        assertEquals("1,234.50", formatPeso(1234.5))
        assertEquals("N/A", formatPeso(null))
    }

    @Test
    fun formatAmountDropsDecimalsOnlyForWholeValues() {
        assertEquals("1,500", BigDecimal("1500.00").formatAmount())
        assertEquals("1,500.50", BigDecimal("1500.5").formatAmount())
    }
}
