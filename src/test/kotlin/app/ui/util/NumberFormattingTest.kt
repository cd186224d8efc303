/*
 * Checks compact KPI amounts, which truncate rather than round, and percentage helpers that turn
 * null into 0 and hide zero as an empty string.
 */
package app.ui.util

import org.junit.Assert.assertEquals
import org.junit.Test

/** Compact KPI amounts and percentages on the dashboards. */
class NumberFormattingTest {

    @Test
    fun formatCompactTruncatesToTheLargestSuffix() {
        assertEquals("999.0", formatCompact(999.0))
        assertEquals("1K", formatCompact(1_500.0))
        assertEquals("1.23M", formatCompact(1_234_567.0, decimalPlaces = 2))
        // 2,999,000,000 shows as 2B, not 3B, because digits past the allowed places are cut off
        // rather than rounded.
        assertEquals("2B", formatCompact(2_999_000_000.0))
    }

    @Test
    fun percentagesTruncateAndHideNonPositiveValues() {
        assertEquals(12.3f, toPercentFloat(0.12345), 0f)
        assertEquals(0f, toPercentFloat(null), 0f)
        assertEquals("50 %", formatPercent(0.5))
        assertEquals("", formatPercent(0.0))
    }
}
