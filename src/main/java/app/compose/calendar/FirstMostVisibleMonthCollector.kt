/*
 * Writes each emitted month into the shared state, so rememberFirstMostVisibleMonth returns the
 * latest most visible month.
 */
package app.compose.calendar

import androidx.compose.runtime.MutableState
import com.kizitonwose.calendar.core.CalendarMonth
import kotlinx.coroutines.flow.FlowCollector

internal class FirstMostVisibleMonthCollector(
    private val firstMonth: MutableState<CalendarMonth>,
) : FlowCollector<CalendarMonth> {
    override suspend fun emit(value: CalendarMonth) {
        firstMonth.value = value
    }
}
