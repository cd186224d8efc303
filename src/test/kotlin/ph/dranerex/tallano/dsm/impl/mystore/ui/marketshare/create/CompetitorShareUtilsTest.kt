package ph.dranerex.tallano.dsm.impl.mystore.ui.marketshare.create

import org.junit.Assert.assertEquals
import org.junit.Test

/** Market share form: the percent of total retail sales shown beside a typed total. */
class CompetitorShareUtilsTest {

    @Test
    fun zeroRetailTotalLeavesThePercentEmpty() {
        assertEquals("", calculatePercentage("25", "0"))
    }
}
