package app.compose.calendar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope

/**
 * The picker state of CalendarContent, saved across recreation with [CalendarState.saver]; a change
 * of any key builds a new one, selecting [initialSelectedDate] again.
 */
@Composable
fun rememberCalendarContentState(
    calendarState: com.kizitonwose.calendar.compose.CalendarState,
    activeStartDate: LocalDate,
    activeEndDate: LocalDate,
    initialSelectedDate: LocalDate,
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
): CalendarState = rememberSaveable(
    calendarState,
    activeStartDate,
    activeEndDate,
    initialSelectedDate,
    coroutineScope,
    saver = CalendarState.saver(calendarState, coroutineScope),
) {
    CalendarState(
        calendarState = calendarState,
        activeStartDate = activeStartDate,
        activeEndDate = activeEndDate,
        initialSelectedDate = initialSelectedDate,
        coroutineScope = coroutineScope,
    )
}
