/*
 * Writes each emitted month into the given mutable state, so composables reading it see the latest
 * value.
 */
package marketshare.calendar

import androidx.compose.runtime.MutableState
import com.kizitonwose.calendar.core.CalendarMonth
import kotlinx.coroutines.flow.FlowCollector

internal class MostVisibleMonthCollector(
    private val state: MutableState<CalendarMonth>
) : FlowCollector<CalendarMonth> {
    override suspend fun emit(value: CalendarMonth) {
        state.value = value
    }
}
