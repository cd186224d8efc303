/*
 * Wraps the library calendar state with a selectable date and an active date range, and scrolls
 * one month at a time on the supplied coroutine scope. selectedDate is Compose state, so
 * composables reading isSelected recompose when it changes. The companion saver stores the range
 * and both dates, then rebuilds the wrapper around a library state and scope passed in fresh,
 * since those are not saved.
 */
package app.compose.calendar

import com.kizitonwose.calendar.core.nextMonth
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.setValue
import com.kizitonwose.calendar.core.previousMonth
import java.time.LocalDate
import java.time.YearMonth
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CalendarState(
    val calendarState: com.kizitonwose.calendar.compose.CalendarState,
    private val activeStartDate: LocalDate,
    private val activeEndDate: LocalDate,
    private val initialSelectedDate: LocalDate,
    private val coroutineScope: CoroutineScope,
) {
    var selectedDate by mutableStateOf(initialSelectedDate)

    /**
     * Compares against startMonth, the first month the calendar allows, not the month currently
     * shown.
     */
    fun isNotCurrentMonth(currentYearMonth: YearMonth): Boolean =
        calendarState.startMonth != currentYearMonth

    fun isNotLastMonth(currentYearMonth: YearMonth): Boolean =
        calendarState.endMonth != currentYearMonth

    /**
     * Both bounds are inclusive: a date equal to activeStartDate or activeEndDate counts as in
     * range.
     */
    fun isWithinActiveRange(date: LocalDate): Boolean =
        date <= activeEndDate && date >= activeStartDate

    fun isSelected(date: LocalDate): Boolean =
        selectedDate == date

    /**
     * Animates inside a launched coroutine, targeting the month after firstVisibleMonth as read
     * when the coroutine starts.
     */
    fun navigateForward() {
        coroutineScope.launch {
            val nextMonth =
                calendarState.firstVisibleMonth.yearMonth.nextMonth
            calendarState.animateScrollToMonth(nextMonth)
        }
    }

    fun navigateBackward() {
        coroutineScope.launch {
            val nextMonth =
                calendarState.firstVisibleMonth.yearMonth.previousMonth
            calendarState.animateScrollToMonth(nextMonth)
        }
    }

    companion object {
        fun saver(
            calendarState: com.kizitonwose.calendar.compose.CalendarState,
            coroutineScope: CoroutineScope,
        ): Saver<CalendarState, Any> {
            // Index order is the restore contract: positions 0 to 3 must match the save order, and
            // selectedDate is set after construction because the constructor only takes
            // initialSelectedDate.
            return listSaver(
                save = {
                    listOf(
                        it.activeStartDate,
                        it.activeEndDate,
                        it.initialSelectedDate,
                        it.selectedDate,
                    )
                },
                restore = { list ->
                    CalendarState(
                        calendarState = calendarState,
                        activeStartDate = list[0],
                        activeEndDate = list[1],
                        initialSelectedDate = list[2],
                        coroutineScope = coroutineScope,
                    ).also { calendarState ->
                        calendarState.selectedDate = list[3]
                    }
                },
            )
        }
    }
}
