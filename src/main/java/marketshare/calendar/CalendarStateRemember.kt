/*
 * Creates and keeps a MarketShareCalendarState across recomposition and saved-state restore.
 */
package marketshare.calendar

import com.kizitonwose.calendar.compose.CalendarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import kotlinx.coroutines.CoroutineScope
import java.time.LocalDate

@Composable
fun rememberMarketShareCalendarState(
    calendarState: CalendarState,
    activeStartDate: LocalDate,
    activeEndDate: LocalDate,
    initialSelectedDate: LocalDate = activeEndDate,
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
): MarketShareCalendarState = rememberSaveable(
    calendarState,
    activeStartDate,
    activeEndDate,
    initialSelectedDate,
    coroutineScope,
    saver = MarketShareCalendarState.saver(calendarState, coroutineScope)
) {
    MarketShareCalendarState(
        calendarState = calendarState,
        activeStartDate = activeStartDate,
        activeEndDate = activeEndDate,
        initialSelectedDate = initialSelectedDate,
        coroutineScope = coroutineScope,
    )
}
