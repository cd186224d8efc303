/*
 * Tooltip entry anchored to a laid-out element. tooltipModifier builds a new one each time that
 * element is positioned, and entries compare by identity.
 */
package app.tooltip

import androidx.annotation.StringRes
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.layout.LayoutCoordinates

class CoordinatesTooltipEntry(
    index: Int,
    tooltipPosition: TooltipPosition,
    arrowPosition: Float?,
    @StringRes title: Int,
    @StringRes subTitle: Int,
    coordinates: LayoutCoordinates
) : TooltipEntry(index = index, tooltipPosition = tooltipPosition, arrowPosition = arrowPosition, title = title, subTitle = subTitle) {

    /**
     * Held in Compose snapshot state and set only here at construction.
     */
    private val coordinatesState = mutableStateOf(coordinates)
    val coordinates
        get() = coordinatesState.value
}
