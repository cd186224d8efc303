/*
 * Fixed dp sizes for the market-share calendar dialog and its parts; dialogWidth and dialogHeight
 * bound the Surface in CalendarComposableSingletons.
 */
package marketshare.calendar

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

object CalendarDimens {
    val dialogWidth = 568.dp
    val dialogHeight = 340.dp
    val spacing = 10.dp
    val borderWidth = 2.dp
    val padding = 16.dp
    val dialogMaxHeight = 560.dp
    val navigationButtonSize = 24.dp
    val statusIndicatorWidth = 16.dp
    val statusIndicatorHeight = 3.dp
    val contentPadding = PaddingValues(start = 0.dp, top = 0.dp, end = 18.dp, bottom = 2.dp)
}
