package marketshare.calendar

import androidx.compose.runtime.MutableState
import b9.URne
import kotlinx.coroutines.flow.FlowCollector

/**
 * Writes each emitted value into state, so readers of it recompose.
 */
internal class MostVisibleMonthCollector(
    private val state: MutableState<URne>
) : FlowCollector<URne> {
    override suspend fun emit(value: URne) {
        state.value = value
    }
}
