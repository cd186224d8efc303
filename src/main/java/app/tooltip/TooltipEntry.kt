package app.tooltip

import androidx.annotation.StringRes

/** A tooltip registered at an index in a [TooltipState]. */
open class TooltipEntry(
    open val index: Int,
    open val tooltipPosition: TooltipPosition,
    open val arrowPosition: Float?,
    @StringRes open val title: Int,
    @StringRes open val subTitle: Int,
)
