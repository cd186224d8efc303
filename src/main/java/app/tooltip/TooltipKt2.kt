package app.tooltip

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.foundation.layout.ColumnScope

/**
 * Creates a remembered [TooltipState] whose counter starts at [index].
 */
@Composable
fun rememberTooltipState(
    index: Int = 0,
) = remember { TooltipState(index) }

/**
 * Records the layout coordinates of this element as a [CoordinatesTooltipEntry] in [state] at [idx]
 * each time it is positioned.
 */
fun Modifier.tooltipModifier(
    state: TooltipState,
    idx: Int,
    tooltipPosition: TooltipPosition,
    @StringRes firstText: Int,
    @StringRes secondText: Int,
    arrow: Float? = null,
) = onGloballyPositioned { coordinates ->
    state.entries[idx] = CoordinatesTooltipEntry(
        index = idx,
        tooltipPosition = tooltipPosition,
        arrowPosition = arrow,
        title = firstText,
        subTitle = secondText,
        coordinates = coordinates
    )
}

/**
 * Registers a [DialogTooltip] in [state] at [idx].
 */
@Composable
fun Tooltip(
    state: TooltipState,
    idx: Int,
    tooltipPosition: TooltipPosition,
    @StringRes firstText: Int,
    @StringRes secondText: Int,
    arrow: Float? = null,
    verticalArrangement: Arrangement.Vertical,
    content: @Composable ColumnScope.() -> Unit
) {
    // This write runs during composition, so it repeats on every recomposition and replaces any
    // entry at idx, including one set by tooltipModifier.
    state.entries[idx] = DialogTooltip(
        index = idx,
        tooltipPosition = tooltipPosition,
        arrowPosition = arrow,
        title = firstText,
        subTitle = secondText,
        content = content,
        verticalArrangement = verticalArrangement,
    )
}
