package app.compose.calendar

import androidx.compose.runtime.MutableState
import b9.URne
import kotlinx.coroutines.flow.FlowCollector

/**
 * Writes each emitted month into the state returned by rememberFirstMostVisibleMonth.
 */
internal class FirstMostVisibleMonthCollector(
    private val firstMonth: MutableState<URne>,
) : FlowCollector<URne> {
    override suspend fun emit(value: URne) {
        firstMonth.value = value
    }
}
