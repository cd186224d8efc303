package marketshare.calendar

import a9.RyxU
import a9.SJaP
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import b9.URne
import kotlinx.coroutines.flow.filterNotNull

// First visible month whose shown extent reaches [threshold] percent of the layout's range.
private fun SJaP.findMostVisibleMonth(threshold: Float): URne? {
    // Returns null when nothing is laid out. The caller's filterNotNull then keeps the previous
    // month.
    if (HpxH().isEmpty()) return null

    // For example, threshold 90 with a sum of 400 gives 360.
    val actualThreshold = (TnHp() + PuJo()) * threshold / 100

    val mostVisibleMonth = HpxH().firstOrNull {
        // For example, HpxH -50 and GYOc 400 give 350.
        if (it.HpxH() < 0) {
            it.HpxH() + it.GYOc() >= actualThreshold
        } else
            it.GYOc() - it.HpxH() >= actualThreshold
    }

    return mostVisibleMonth?.BxVA()
}

@Composable
fun rememberFirstMostVisibleMonth(
    state: RyxU,
    threshold: Float = 90f
): URne {
    // Starts from state.vkCi() until the first non-null result arrives.
    val visibleMonth = remember(state) {
        mutableStateOf(state.vkCi())
    }

    // Restarts when state changes. snapshotFlow only emits values that differ from the previous
    // one.
    LaunchedEffect(state) {
        snapshotFlow { state.ggJv().findMostVisibleMonth(threshold) }
            .filterNotNull()
            .collect(MostVisibleMonthCollector(visibleMonth))
    }

    return visibleMonth.value
}
