/*
 * Gathers the sizes, stroke caps and theme colours for linear and circular progress indicators.
 * The colour getters are @Composable and read the theme on every access.
 */
package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp
import app.theme.ProgressTheme
import app.theme.TallanoThemeTokens

internal object ProgressIndicatorDefaults {
    val linearColor: Color @Composable get() = ProgressTheme.linearColor()
    val linearTrackColor: Color @Composable get() = ProgressTheme.linearTrackColor()
    val circularColor: Color @Composable get() = TallanoThemeTokens.getColorScheme().surface

    val linearIndicatorWidth = 240.dp
    val linearStrokeHeight = 4.dp
    val strokeCap = StrokeCap.Round
    val trackStrokeCap = StrokeCap.Butt
    val largeIndicatorSize = 80.dp
    /**
     * strokeWidth(true) gives 1.5dp and strokeWidth(false) gives 2.5dp.
     */
    fun strokeWidth(small: Boolean) = if (small) smallStrokeWidth else circularStrokeWidth
    /**
     * indicatorSize(true) gives 24dp and indicatorSize(false) gives 40dp.
     */
    fun indicatorSize(small: Boolean) = if (small) smallIndicatorSize else circularIndicatorSize

    /**
     * These are read only when the functions above are called, which happens after the object has
     * finished initialising, so declaring them later is fine.
     */
    private val circularStrokeWidth = 2.5.dp
    private val smallStrokeWidth = 1.5.dp
    private val circularIndicatorSize = 40.dp
    private val smallIndicatorSize = 24.dp
}
