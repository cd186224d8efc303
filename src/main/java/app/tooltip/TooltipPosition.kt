package app.tooltip

/** Defines the vertical position of a tooltip. */
enum class TooltipPosition {
    /**
     * Only two values; a when over this must cover both.
     */
    Top,
    Bottom,
}
