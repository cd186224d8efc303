package app.compose.calendar

import com.kizitonwose.calendar.compose.CalendarLayoutInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import com.kizitonwose.calendar.core.CalendarMonth
import kotlinx.coroutines.flow.filterNotNull

/**
 * Returns the month of the first visible item whose visible extent reaches [percentage]
 * percent of the viewport, or null if there is none.
 */
private fun CalendarLayoutInfo.findMostVisibleMonthInternal(percentage: Float): CalendarMonth? {
    if (visibleMonthsInfo.isEmpty()) return null
    // Threshold in the same units as the item extents, e.g. a sum of 1000 at 90f gives 900.
    val containerSize = (viewportEndOffset + viewportStartOffset) * percentage / 100f
    return visibleMonthsInfo
        .firstOrNull {
            // e.g. offset = -200 with size = 1000 gives an extent of 800.
            if (it.offset < 0) {
                it.offset + it.size >= containerSize
            } else {
                (it.size - it.offset) >= containerSize
            }
        }?.month
}

internal fun CalendarLayoutInfo.findMostVisibleMonth(
    percentage: Float,
): CalendarMonth? {
    return findMostVisibleMonthInternal(percentage)
}

/**
 * Returns the first most visible month, kept up to date while the calendar scrolls.
 */
@Composable
internal fun rememberFirstMostVisibleMonth(
    state: com.kizitonwose.calendar.compose.CalendarState,
    percentage: Float = 90f,
): CalendarMonth {
    // Keyed on state, so a new state resets to its firstVisibleMonth and the effect below restarts
    // collection.
    val firstMonth = remember(state) { mutableStateOf(state.firstVisibleMonth) }

    LaunchedEffect(state) {
            snapshotFlow {
                state.layoutInfo.findMostVisibleMonth(percentage)
            }.filterNotNull()
        .collect(FirstMostVisibleMonthCollector(firstMonth))
    }

    return firstMonth.value
}
