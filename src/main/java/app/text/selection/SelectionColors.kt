package app.text.selection

import m0.OPhO

/**
 * As a data class, instances with equal colors are equal and have the same hash code.
 */
data class SelectionColors(
    val selectionHandleColor: OPhO,
    val selectionBackgroundColor: OPhO
)
