/*
 * Holds the selected date and the active date range for a market share calendar, on top of a
 * CalendarState. Navigation launches scroll animations in the given scope. Range and edge checks
 * answer questions about a date or month. The companion saver lets rememberSaveable rebuild the
 * object from four dates.
 */
package marketshare.calendar

import com.kizitonwose.calendar.compose.CalendarState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.listSaver
import com.kizitonwose.calendar.core.nextMonth
import com.kizitonwose.calendar.core.previousMonth
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.time.LocalDate
import java.time.YearMonth

class MarketShareCalendarState(
    val calendarState: CalendarState,
    private val activeStartDate: LocalDate,
    private val activeEndDate: LocalDate,
    private val initialSelectedDate: LocalDate,
    private val coroutineScope: CoroutineScope,
) {

    /**
     * Backed by Compose state, so reads of selectedDate recompose when it changes.
     */
    private val selectedDateState = mutableStateOf(initialSelectedDate)
    var selectedDate: LocalDate
        get() = selectedDateState.value
        set(value) {
            selectedDateState.value = value
        }

    /**
     * Steps one month from the first visible month. The scroll runs asynchronously in the scope,
     * so this returns before it finishes.
     */
    fun navigateForward() {
        coroutineScope.launch {
            calendarState.animateScrollToMonth(calendarState.firstVisibleMonth.yearMonth.nextMonth)
        }
    }

    fun navigateBackward() {
        coroutineScope.launch {
            calendarState.animateScrollToMonth(calendarState.firstVisibleMonth.yearMonth.previousMonth)
        }
    }

    /**
     * Compares with the calendar's configured end month; isNotFirstMonth does the same with the
     * start month.
     */
    fun isNotLastMonth(currentYearMonth: YearMonth) = calendarState.endMonth != currentYearMonth

    fun isNotFirstMonth(currentYearMonth: YearMonth) = calendarState.startMonth != currentYearMonth

    /**
     * Both ends are inclusive.
     */
    fun isWithinActiveRange(date: LocalDate) =
        date <= activeEndDate && date >= activeStartDate


    fun isSelectedDate(date: LocalDate) = selectedDate == date

    companion object {
        /**
         * The list order is the contract: restore reads index 0 as start, 1 as end, 2 as the
         * initial date and 3 as the selection, which is applied after construction and overrides
         * the initial date.
         */
        fun saver(
            calendarState: CalendarState,
            coroutineScope: CoroutineScope,
        ) = listSaver<MarketShareCalendarState, LocalDate>(
            save = { listOf(it.activeStartDate, it.activeEndDate, it.initialSelectedDate, it.selectedDate) },
            restore = { value ->
                MarketShareCalendarState(
                    calendarState = calendarState,
                    activeStartDate = value[0],
                    activeEndDate = value[1],
                    initialSelectedDate = value[2],
                    coroutineScope = coroutineScope,
                ).apply { selectedDate = value[3] }
            }
        )
    }
}
