package app.compose.calendar

import Ha.ZZMl
import a9.RyxU
import a9.SJaP
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import b9.URne

/**
 * Returns the month of the first visible item whose visible extent reaches [percentage]
 * percent of the viewport, or null if there is none.
 */
private fun SJaP.findMostVisibleMonthInternal(percentage: Float): URne? {
    if (HpxH().isEmpty()) return null
    // Threshold in the same units as the item extents, e.g. a sum of 1000 at 90f gives 900.
    val containerSize = (TnHp() + PuJo()) * percentage / 100f
    return HpxH()
        .firstOrNull {
            // e.g. HpxH() = -200 with GYOc() = 1000 gives an extent of 800.
            if (it.HpxH() < 0) {
                it.HpxH() + it.GYOc() >= containerSize
            } else {
                (it.GYOc() - it.HpxH()) >= containerSize
            }
        }?.BxVA()
}

internal fun SJaP.findMostVisibleMonth(
    percentage: Float,
): URne? {
    return findMostVisibleMonthInternal(percentage)
}

/**
 * Returns the first most visible month, kept up to date while the calendar scrolls.
 */
@Composable
internal fun rememberFirstMostVisibleMonth(
    state: RyxU,
    percentage: Float = 90f,
): URne {
    // Keyed on state, so a new state resets to its vkCi() and the effect below restarts
    // collection.
    val firstMonth = remember(state) { mutableStateOf(state.vkCi()) }

    LaunchedEffect(state) {
        ZZMl.YDYi(
            snapshotFlow {
                state.ggJv().findMostVisibleMonth(percentage)
            },
        ).collect(FirstMostVisibleMonthCollector(firstMonth))
    }

    return firstMonth.value
}
