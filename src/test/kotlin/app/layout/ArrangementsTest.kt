/*
 * Checks the app's vertical arrangements with no children, and with children of 20 and 30 in a
 * 100-pixel column, by comparing the child offsets directly.
 */
package app.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density
import org.junit.Assert.assertArrayEquals
import org.junit.Test

/** The app's column arrangements, laid out with children and with none. */
class ArrangementsTest {

    private fun Arrangement.Vertical.place(totalSize: Int, vararg sizes: Int): IntArray {
        val out = IntArray(sizes.size)
        // arrange is declared on the arrangement as an extension of Density, so it needs both
        // receivers; density 1 keeps pixel sizes one to one, and each child's offset is written
        // into out.
        with(this) { Density(1f).arrange(totalSize, sizes, out) }
        return out
    }

    @Test
    fun emptyColumnsLayOutWithoutCrashing() {
        listOf(CenterArrangement, CenteredOverflowArrangement, StartArrangement).forEach {
            assertArrayEquals(IntArray(0), it.place(100))
        }
        assertArrayEquals(intArrayOf(25, 70), CenterArrangement.place(100, 20, 30))
        assertArrayEquals(intArrayOf(0, 45), CenteredOverflowArrangement.place(100, 20, 30))
        assertArrayEquals(intArrayOf(0, 70), StartArrangement.place(100, 20, 30))
    }
}
