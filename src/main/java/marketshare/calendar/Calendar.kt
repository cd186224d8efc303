/*
 * Works out which calendar month counts as the most visible one and exposes it to Compose.
 * rememberFirstMostVisibleMonth starts from the first visible month, then watches layout info
 * through snapshotFlow. Each month found is written into the remembered state by
 * MostVisibleMonthCollector, so callers recompose with the new month.
 */
package marketshare.calendar

import com.kizitonwose.calendar.compose.CalendarLayoutInfo
import com.kizitonwose.calendar.compose.CalendarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import com.kizitonwose.calendar.core.CalendarMonth
import kotlinx.coroutines.flow.filterNotNull

// First visible month whose shown extent reaches [threshold] percent of the layout's range.
private fun CalendarLayoutInfo.findMostVisibleMonth(threshold: Float): CalendarMonth? {
    if (visibleMonthsInfo.isEmpty()) return null

    // With a viewport from 0 to 1000 and threshold 90, this gives 900.
    val actualThreshold = (viewportStartOffset + viewportEndOffset) * threshold / 100

    val mostVisibleMonth = visibleMonthsInfo.firstOrNull {
        // A negative offset means the month is partly scrolled off the start, so its visible part
        // is offset plus size: offset -100 and size 1000 give 900, which passes.
        if (it.offset < 0) {
            it.offset + it.size >= actualThreshold
        } else
            it.size - it.offset >= actualThreshold
    }

    return mostVisibleMonth?.month
}

@Composable
fun rememberFirstMostVisibleMonth(
    state: CalendarState,
    threshold: Float = 90f
): CalendarMonth {
    val visibleMonth = remember(state) {
        mutableStateOf(state.firstVisibleMonth)
    }

    // Nulls are dropped, so when no month passes the threshold the last chosen month stays.
    LaunchedEffect(state) {
        snapshotFlow { state.layoutInfo.findMostVisibleMonth(threshold) }
            .filterNotNull()
            .collect(MostVisibleMonthCollector(visibleMonth))
    }

    return visibleMonth.value
}
